/*
 * Encoding choices for an index tag; DEFAULT is its only constant.
 */
package unnamed;

public enum IndexEncoding {
    DEFAULT
}
