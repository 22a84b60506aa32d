/*
 * Common abstract base for the request types that ksoap2 and Simple XML serialize.
 */
package com.sydazo.magicdigicard.webservice;

import org.ksoap2.serialization.KvmSerializable;
import org.simpleframework.xml.Root;

@Root
public abstract class BaseInfo implements KvmSerializable {

}
