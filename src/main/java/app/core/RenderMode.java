/*
 * Three render modes: automatic, hardware or software.
 */
package app.core;

public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE
}
