/*
 * Holds a string-keyed map in a Serializable wrapper, and serializing it succeeds only if every
 * map value is serializable too.
 */
package com.valtarel.sdk.common.util;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("serial")
class SerializableClass implements Serializable{

    public HashMap<String, Object> mResData = new HashMap<String, Object>();

    public SerializableClass(HashMap<String, Object> mResData){
        this.mResData = mResData;
    }
    
}
