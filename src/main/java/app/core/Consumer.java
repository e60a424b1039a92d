package app.core;

/**
 * 表示接受单个输入参数且不返回结果的操作。
 *
 */
public interface Consumer<T> {

    /**
     * 执行操作的方法。
     * @param t 输入参数
     */
    void accept(T t);

}
