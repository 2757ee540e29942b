package unnamed;

import android.content.Context;
import android.content.Intent;

/** Parses a message of the given type from an intent; registered with {@link ServiceLocator}. */
public interface MessageHandler {

    /** Returns the message read from the intent, or null when this handler has none. */
    Message parseMessage(Context context, int type, Intent intent);
}
