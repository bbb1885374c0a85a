package mms;

import java.util.regex.Pattern;

// Pattern of a plain e-mail address, used to tell e-mail recipients from phone numbers.
public final class ThreadResolver {
    public static final Pattern pattern = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
}
