/*
 * Holds one keyed configuration value that is either an int or a string, with type recording which
 * of the two value fields is meaningful. Each constructor and each value setter sets type to
 * match, so the last value written decides the type.
 */
package app.core;

public class ConfigItem {

    public final static int TYPE_INT = 0;
    public final static int TYPE_STRING = 1;

    public int id;
    public String key;
    public int intValue;
    public String stringValue;
    public int type = TYPE_INT;

    public ConfigItem(int id, String key, int value) {
        this.id = id;
        this.key = key;
        this.intValue = value;
        this.type = TYPE_INT;
    }

    public ConfigItem(int id, String key, String value) {
        this.id = id;
        this.key = key;
        this.stringValue = value;
        this.type = TYPE_STRING;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
        this.type = TYPE_INT;
    }

    /**
     * Changes only the tag: neither value field is cleared or converted, so the caller must keep
     * it consistent with the value it stored.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getType() {
        return type;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        this.type = TYPE_STRING;
    }
}
