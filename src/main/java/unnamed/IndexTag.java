package unnamed;

/** A kind of field property. */
public @interface IndexTag {
}
