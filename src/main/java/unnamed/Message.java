package unnamed;

/** A message that a {@link MessageHandler} reads from an intent. */
public class Message {
}
