package app.core;

import kotlin.Function;

/**
 * 单参数函数
 * @param <P1> 参数类型
 * @param <R> 返回类型
 */
public interface UnaryFunction<P1,R> extends Function<R> {
    /**
     * Invoke.
     *
     * @param p1 参数
     * @return 结果
     */
    R invoke(P1 p1);
}
