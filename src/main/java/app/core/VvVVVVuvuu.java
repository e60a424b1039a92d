/*
 * Parses a shape object from a streaming reader into a VVVVVuvvvvvuV, reading each named entry by
 * its position in SHAPE_KEYS and collecting nested shape elements from the shapes array under
 * data. Unlisted keys are skipped, and missing ones keep their defaults.
 */
package app.core;

import java.io.EOFException;
import java.util.ArrayList;

/**
 * 用一个简单的状态机来解析数据。
 */
public class VvVVVVuvuu {
  public static final VvvuvuVuVVvuv.vuVvVuvvvuvuv SHAPE_KEYS = VvvuvuVuVVvuv.vuVvVuvvvuvuv.vuVvVuvvvuvuv("ch",
          "size", "w", "style", "fFamily", "data");

  public static final VvvuvuVuVVvuv.vuVvVuvvvuvuv SHAPES_KEY = VvvuvuVuVVvuv.vuVvVuvvvuvuv.vuVvVuvvvuvuv("shapes");

  public static VVVVVuvvvvvuV parseShapeData(VvvuvuVuVVvuv reader, VuvuVvuuuVvV composition)
          throws EOFException, VvVuuvVVVuu {
    ArrayList<VVuuVVvVVvuVv> shapes = new ArrayList<>();

    reader.VuVuvuuuVuv();

    // Absent keys leave these defaults: null strings, zero numbers and the '\0' character.
    String style = null;
    String family = null; // font family
    double size = 0;
    double code = 0;
    char c = '\0';
    while (reader.vvuVuuuVvvu()) {
      // Case numbers follow the order of names in SHAPE_KEYS, so the value under "w" (case 2) is
      // stored in code.
      switch (reader.vuVvVuvvvuvuv(SHAPE_KEYS)) {
        case 0:
          // Only the first character is kept, and an empty string makes charAt(0) throw
          // StringIndexOutOfBoundsException.
          c = reader.vVuVvVVuv().charAt(0);
          break;
        case 1:
          size = reader.vVVVvuVVuu();
          break;
        case 2:
          code = reader.vVVVvuVVuu();
          break;
        case 3:
          style = reader.vVuVvVVuv();
          break;
        case 4:
          family = reader.vVuVvVVuv();
          break;
        case 5:
          reader.VuVuvuuuVuv();
          while(reader.vvuVuuuVvvu()) {
            switch (reader.vuVvVuvvvuvuv(SHAPES_KEY)) {
              case 0:
                reader.vuVvVuvvvuvuv();
                while (reader.vvuVuuuVvvu()) {
                  // Each array element is parsed with the composition and cast, so an element of
                  // another type throws ClassCastException.
                  shapes.add((VVuuVVvVVvuVv) VuuuvvuVv.vuVvVuvvvuvuv(reader, composition));
                }
                reader.vuuVuuVuu();
                break;
              default:
                reader.VuvuVuuvvu();
                reader.VuVuuvuVvvvv();
            }
          }
          reader.VuvuuvVVVvvuv();

          break;
        default:
          reader.VuvuVuuvvu();
          reader.VuVuuvuVvvvv();
      }
    }

    reader.VuvuuvVVVvvuv();

    return new VVVVVuvvvvvuV(shapes, c, size, code, style, family);
  }
}
