package app.core;

import java.util.List;

/**
 * An adapter whose items are replaced as a whole.
 */
public interface DataSetter {
    void setData(List list);
}
