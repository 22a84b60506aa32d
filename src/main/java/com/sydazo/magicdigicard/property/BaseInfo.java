/*
 * Empty abstract base that marks subclasses as Simple XML roots and ksoap2-serializable.
 */
package com.sydazo.magicdigicard.property;

import org.ksoap2.serialization.KvmSerializable;
import org.simpleframework.xml.Root;

@Root
public abstract class BaseInfo implements KvmSerializable {

}
