package app.core;

import kotlin.Function;

/**
 * Функция с 7 параметрами и возвращаемым значением.
 *
 * @param <P1> Тип первого параметра.
 * @param <P2> Тип второго параметра.
 * @param <P3> Тип третьего параметра.
 * @param <P4> Тип четвертого параметра.
 * @param <P5> Тип пятого параметра.
 * @param <P6> Тип шестого параметра.
 * @param <P7> Тип седьмого параметра.
 * @param <R>  Тип возвращаемого значения.
 */
public interface Function7Callback<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
    /**
     * Вызывается когда требуется выполнить функцию.
     *
     * @param param1 Первый параметр.
     * @param param2 Второй параметр.
     * @param param3 Третий параметр.
     * @param param4 Четвертый параметр.
     * @param param5 Пятый параметр.
     * @param param6 Шестой параметр.
     * @param param7 Седьмой параметр.
     * @return Возвращаемое значение.
     */
    R invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5, P6 param6, P7 param7);
}
