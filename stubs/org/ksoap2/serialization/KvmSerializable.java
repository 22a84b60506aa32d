/*
 * Stand-in for the ksoap2 library, which no registry here serves: own code written from this
 * project's callers, with only the members they call. See README.md.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

/** A message object that lists its properties by index, for writing into a SOAP body. */
public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
