/*
 * A singleton encoder that rejects every value passed to encode. Loading the class builds eight
 * index-tag annotations numbered 1 to 8, each with the default encoding, and passes each to
 * EncodingSupport.finish, discarding the results.
 */
package unnamed;

public final class EightFieldRegistrar implements PayloadEncoder {
    public static final EightFieldRegistrar INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        // Any value, including null, goes to encodingNotSupported, and the exception it returns is
        // thrown.
        throw EncodingSupport.encodingNotSupported(value);
    }
    
    static {
        INSTANCE = new EightFieldRegistrar();
        // Indices run consecutively from 1 to 8, and all eight use IndexEncoding.DEFAULT.
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(1, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(2, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(3, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(4, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(5, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(6, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(7, IndexEncoding.DEFAULT)));
        EncodingSupport.finish(EncodingSupport.withIndexAnnotation(IndexTag.class, new IndexTagValue(8, IndexEncoding.DEFAULT)));
    }
}
