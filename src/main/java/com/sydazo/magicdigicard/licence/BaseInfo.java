/*
 * Abstract base that makes info types ksoap2 KvmSerializable and Simple XML roots.
 */
package com.sydazo.magicdigicard.licence;

import org.ksoap2.serialization.KvmSerializable;
import org.simpleframework.xml.Root;

@Root
public abstract class BaseInfo implements KvmSerializable {
	public BaseInfo() {

	}
}
