/*
 * Defines a ClassCastException subclass with plain and detail-message constructors.
 */
package app.core;

public class vuVvuVVvuvuvv extends ClassCastException {
  public vuVvuVVvuvuvv() {
    super();
  }

  public vuVvuVVvuvuvv(@vvuVvvuvvuVV String detailMessage) {
    super(detailMessage);
  }
}
