/*
 * Declares callbacks for condition checks, index lookup, value creation, change notice, hit
 * testing, event dispatch, scaling, float evaluation and elapsed time. Only the signatures are
 * fixed here.
 */
package app.core;

public interface RenderBridge {
    /**
     * Boxed Boolean return, so an implementation may return null as well as true or false.
     */
    Boolean checkCondition(Object guardLiteral, Object guardNode, float minTime, float maxTime, String[] states, float[] phases);
    int resolveIndex(int headId, String attrType, Object node, float[] minTimes, int minLen, float[] maxTimes, int maxLen);
    Object createValue(Object state, float minTime, float maxTime);
    void notifyChange(Object port, int headId, String attrType, Object dir);
    boolean hitTest(Object axis,int port, int subjectId, float state, float action);
    void dispatchEvent(int eventId, String port, Object guardLiteral, Object guardNode);
    void applyScale(float factor);
    float evaluateFloat(Object pattern, int index, float subject, float port);
    long getElapsedTime();
}
