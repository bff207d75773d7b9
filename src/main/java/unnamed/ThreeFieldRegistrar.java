/*
 * A singleton encoder that rejects every value passed to encode. Loading the class builds
 * index-tag annotations numbered 1 to 3 with the default encoding and passes each to
 * EncodingSupport.finish.
 */
package unnamed;

public final class ThreeFieldRegistrar implements PayloadEncoder {
    public static final ThreeFieldRegistrar INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        // Any value goes to encodingNotSupported, and the returned exception is thrown.
        throw EncodingSupport.encodingNotSupported(value);
    }
    
    static {
        INSTANCE = new ThreeFieldRegistrar();
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(1, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(2, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(3, IndexEncoding.DEFAULT)));
    }
}
