/*
 * A singleton encoder that rejects every value. Loading the class builds field-tag annotations
 * numbered 1 and 2 with the default encoding and passes each to EncodingSupport.finish.
 */
package unnamed;

public final class TwoFieldRegistrar implements PayloadEncoder {
    public static final TwoFieldRegistrar INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw EncodingSupport.encodingNotSupported(value);
    }
    
    static {
        INSTANCE = new TwoFieldRegistrar();
        EncodingSupport.finish(EncodingSupport.withAnnotation(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withAnnotation(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }
}
