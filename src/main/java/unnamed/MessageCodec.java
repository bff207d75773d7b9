/*
 * Contract for a schema-driven codec that writes, reads, merges, freezes, validates, sizes,
 * hashes, compares and creates messages passed as plain objects.
 */
package unnamed;

import java.io.IOException;

public interface MessageCodec {
  void writeTo(Object message, FieldWriter writer) throws IOException;

  /**
   * Merges fields read from the reader into an existing message, using the lookup to resolve
   * extensions.
   */
  void mergeFrom(Object message, FieldReader reader, ExtensionLookup extensionRegistry) throws IOException;

  void mergeMessage(Object message, Object other);

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  int getSerializedSize(MessageInstance message);

  int computeHash(MessageInstance message);

  boolean equalsMessage(MessageInstance message1, MessageInstance message2);

  MessageInstance newInstance();
}
