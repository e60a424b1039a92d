/*
 * Plain mutable holder of four public string fields, with no behaviour or initial values.
 */
package app.core;

public class TextFields
{
    public String tag;
    public String label;
    public String summary;
    public String detail;
}
