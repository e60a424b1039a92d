package app.core;

import kotlin.Function;

/**
 * A function that takes 6 arguments.
 *
 * @param <P1> the type of the first argument
 * @param <P2> the type of the second argument
 * @param <P3> the type of the third argument
 * @param <P4> the type of the fourth argument
 * @param <P5> the type of the fifth argument
 * @param <P6> the type of the sixth argument
 * @param <R>  the return type of the function
 */
public interface vVvvuvvVuuuuv<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

  /**
   * Takes exactly six arguments, passed in the order P1 through P6.
   */
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
