/*
 * Stand-in for the ksoap2 library, which no registry here serves: own code written from this
 * project's callers, with only the members they call. See README.md.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes bodyOut (a SoapObject whose properties may be KvmSerializable messages) as a SOAP 1.1
 * message, each element in the namespace its PropertyInfo names, and reads a reply into bodyIn:
 * a SoapObject per element with children, a SoapPrimitive per text element, null for xsi:nil,
 * an empty SoapObject "anyType" per empty element, or a SoapFault.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Children with no namespace of their own take their parent's (as .NET services expect). */
    public boolean dotNet;
    /** Leave out xsi:type attributes. */
    public boolean implicitTypes;

    private final Map<Class<?>, String[]> mappings = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** Names the SOAP type (namespace, name) of a message class, written as xsi:type unless implicitTypes. */
    public void addMapping(String namespace, String name, Class<?> type) {
        mappings.put(type, new String[] {namespace, name});
    }

    /** The first child of the reply body (the operation's result), or the fault it carried. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    public byte[] write() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append(ENV).append("\" xmlns:xsi=\"").append(XSI).append("\"><soap:Body>");
        writeElement(xml, request.getName(), request.getNamespace(), "", request);
        return xml.append("</soap:Body></soap:Envelope>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private void writeElement(StringBuilder xml, String name, String namespace, String outer, Object value) {
        xml.append('<').append(name);
        if (!namespace.equals(outer)) {
            xml.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        String[] type = value == null ? null : mappings.get(value.getClass());
        if (!implicitTypes && type != null) {
            xml.append(" xmlns:t=\"").append(escape(type[0])).append("\" xsi:type=\"t:").append(type[1]).append('"');
        }
        if (value == null) {
            xml.append(" xsi:nil=\"true\"/>");
            return;
        }
        xml.append('>');
        if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = object.getPropertyInfo(i);
                writeElement(xml, info.name, childNamespace(info, namespace), namespace, info.getValue());
            }
        } else if (value instanceof KvmSerializable) {
            KvmSerializable object = (KvmSerializable) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(i, new Hashtable<>(), info);
                writeElement(xml, info.name, childNamespace(info, namespace), namespace, object.getProperty(i));
            }
        } else {
            xml.append(escape(String.valueOf(value)));
        }
        xml.append("</").append(name).append('>');
    }

    private String childNamespace(PropertyInfo info, String parent) {
        return info.namespace != null ? info.namespace : dotNet ? parent : "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads a SOAP 1.1 reply into bodyIn. */
    public void parse(InputStream in) throws IOException {
        Element envelope;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception notXml) {
            throw new IOException("reply is not XML: " + notXml.getMessage(), notXml);
        }
        List<Element> body = children(envelope);
        for (Element part : body) {
            if (ENV.equals(part.getNamespaceURI()) && "Body".equals(part.getLocalName())) {
                List<Element> content = children(part);
                Element first = content.isEmpty() ? null : content.get(0);
                if (first != null && ENV.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
                    bodyIn = new SoapFault(childText(first, "faultcode"), childText(first, "faultstring"));
                } else {
                    bodyIn = first == null ? null : read(first);
                }
                return;
            }
        }
        throw new IOException("reply has no SOAP Body");
    }

    private static Object read(Element element) {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        List<Element> children = children(element);
        if (children.isEmpty()) {
            String text = element.getTextContent();
            return text.isEmpty() ? new SoapObject(element.getNamespaceURI(), "anyType")
                    : new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), text);
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child : children) {
            PropertyInfo info = new PropertyInfo();
            info.setName(child.getLocalName());
            info.setNamespace(child.getNamespaceURI());
            info.setValue(read(child));
            object.addProperty(info);
        }
        return object;
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    private static String childText(Element parent, String name) {
        for (Element child : children(parent)) {
            if (name.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return "";
    }
}
