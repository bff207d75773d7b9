/*
 * Colour range with one shared instance, standard; the private constructor allows no others.
 */
package unnamed;

public final class ColorRange {
    public static final ColorRange standard = new ColorRange();

    private ColorRange() {
    }
}
