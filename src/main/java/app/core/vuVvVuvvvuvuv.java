/*
 * An empty class; inside vuVvVuvvuVvu, the nested settings class of the same name is used instead.
 */
package app.core;

public class vuVvVuvvvuvuv {
}
