/*
 * Key-value storage contract. The save overloads return whether the write succeeded and the read
 * overloads take a fallback value. contrains, remove and removeAll query or delete entries.
 */
package com.talterel.map.cn.common.manager;

public interface IPreferenceManager {

    public boolean save(String key, String str);

    public boolean save(String key, int val) ;

    public boolean save(String key, boolean val);

    public String read(String key, String defaultStr);

    public boolean read(String key, boolean defaultBool);

    public int read(String key, int defaultInt);

    public boolean contrains(String key);

    public boolean remove(String key);

    public void removeAll();
}
