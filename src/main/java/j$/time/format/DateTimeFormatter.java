/*
 * Immutable formatter that pairs a printerParser of type e with a locale, decimal style, resolver
 * style and an optional chronology. Formatting in a hands an x built from the temporal and this
 * formatter to printerParser.t, which appends into a buffer. Parsing in e goes through f, which
 * runs printerParser.y over the text from index 0, requires the whole text to be consumed, and
 * resolves the parsed state with the resolver style; e then applies the caller's query. The static
 * initializer builds ISO_LOCAL_DATE, f and g with DateTimeFormatterBuilder, so that each constant
 * exists before a later builder appends it.
 */
package j$.time.format;

import j$.time.chrono.Chronology;
import j$.time.temporal.TemporalAccessor;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class DateTimeFormatter {
    /**
     * Shared by printing (t), parsing (y), toString and g; set once and required non-null.
     */
    private final e printerParser;
    /**
     * The only constructor argument not checked for null; f and g are built with no chronology.
     */
    private final j$.time.chrono.q chronology;
    private final Locale locale;
    private final DecimalStyle decimalStyle;
    /**
     * Passed to the parse context's t in f to turn the parsed fields into the returned accessor.
     */
    private final ResolverStyle resolverStyle;
    /**
     * Year of 4 to 10 digits with EXCEEDS_PAD sign style, then '-', a two-digit month, '-' and a
     * two-digit day, resolved STRICT.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE;
    /**
     * Two-digit hour, ':' and two-digit minute, then, each preceded by an s() call, ':' with a
     * two-digit second and a 0-to-9 digit nano fraction; built STRICT with no chronology.
     */
    public static final DateTimeFormatter f;
    public static final DateTimeFormatter g;

    public final String a(TemporalAccessor temporal) {
        StringBuilder buffer = new StringBuilder(32);

        try {
            // keeps the IOException handler below legal for the compiler
            if (false) {
                throw (IOException) null;
            }
            x context = new x(temporal, this);
            this.printerParser.t(context, buffer);
        } catch (IOException ex) {
            // Keeps the I/O message and cause but rethrows them unchecked as j$.time.b.
            throw new j$.time.b(ex.getMessage(), ex);
        }
        return buffer.toString();
    }

    /**
     * Any DateTimeParseException from f passes through unchanged. Any other RuntimeException, such
     * as a failed cast of the parsed result to B or a failure inside the query, is wrapped in a
     * DateTimeParseException that carries the abbreviated text and the original cause.
     */
    public final Object e(CharSequence text, j$.time.temporal.q query) {
        Objects.requireNonNull(text, "text");

        try {
            B parsed = (B)this.f(text);
            return parsed.c(query);
        } catch (DateTimeParseException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            String abbr;
            // Texts longer than 64 chars are cut for the message: a 100-char text shows its first
            // 64 chars plus "...", while a 64-char text is shown whole.
            if (text.length() > 64) {
                abbr = text.subSequence(0, 64).toString() + "...";
            } else {
                abbr = text.toString();
            }

            DateTimeParseException parseException = new DateTimeParseException("Text '" + abbr + "' could not be parsed: " + ex.getMessage(), ex);
            text.toString();
            throw parseException;
        }
    }

    /**
     * Each call makes a fresh builder, feeds the pattern to builder.j and binds the JVM default
     * locale; whatever j throws for a bad pattern reaches the caller.
     */
    public static DateTimeFormatter ofPattern(String pattern) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.j(pattern);
        return builder.toFormatter(Locale.getDefault());
    }

    public static DateTimeFormatter ofPattern(String pattern, Locale locale) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.j(pattern);
        return builder.toFormatter(locale);
    }

    /**
     * Package-private; a null locale, decimal style or resolver style throws NullPointerException
     * naming that argument, whereas chronology may be null.
     */
    DateTimeFormatter(e printerParser, Locale locale, DecimalStyle decimalStyle, ResolverStyle resolverStyle, j$.time.chrono.q chronology) {
        this.printerParser = (e)Objects.requireNonNull(printerParser, "printerParser");
        this.locale = (Locale)Objects.requireNonNull(locale, "locale");
        this.decimalStyle = (DecimalStyle)Objects.requireNonNull(decimalStyle, "decimalStyle");
        this.resolverStyle = (ResolverStyle)Objects.requireNonNull(resolverStyle, "resolverStyle");
        this.chronology = chronology;
    }

    public final Locale d() {
        return this.locale;
    }

    public final DecimalStyle c() {
        return this.decimalStyle;
    }

    /**
     * Returns this when the style is equal, so repeated calls do not allocate. A null style is not
     * equal, so the constructor's null check throws NullPointerException with the message
     * decimalStyle.
     */
    public DateTimeFormatter withDecimalStyle(DecimalStyle style) {
        return this.decimalStyle.equals(style) ? this : new DateTimeFormatter(this.printerParser, this.locale, style, this.resolverStyle, this.chronology);
    }

    public final Chronology b() {
        return this.chronology;
    }

    /**
     * printerParser.y returns the next index on success or the bitwise complement of the failing
     * index. Example: y returning -4 gives error index ~(-4) = 3, while y returning 8 on a 10-char
     * text gives no error but leaves index 8 short of the end.
     */
    private TemporalAccessor f(CharSequence text) {
        ParsePosition position = new ParsePosition(0);
        Objects.requireNonNull(text, "text");
        v context = new v(this);
        int pos = position.getIndex();
        pos = this.printerParser.y(context, text, pos);
        if (pos < 0) {
            position.setErrorIndex(~pos);
            // A null context marks the failed parse, so the check below skips resolution.
            context = null;
        } else {
            position.setIndex(pos);
        }

        // Resolution needs all three: a live context, no error index, and every character
        // consumed.
        if (context != null && position.getErrorIndex() < 0 && position.getIndex() >= text.length()) {
            return context.t(this.resolverStyle);
        } else {
            String abbr;
            if (text.length() > 64) {
                abbr = text.subSequence(0, 64).toString() + "...";
            } else {
                abbr = text.toString();
            }

            // An error index means y failed; otherwise parsing stopped early, as in the 10-char
            // example that ends at index 8.
            if (position.getErrorIndex() >= 0) {
                String message = "Text '" + abbr + "' could not be parsed at index " + position.getErrorIndex();
                position.getErrorIndex();
                throw new DateTimeParseException(message, text);
            } else {
                String message = "Text '" + abbr + "' could not be parsed, unparsed text found at index " + position.getIndex();
                position.getIndex();
                throw new DateTimeParseException(message, text);
            }
        }
    }

    final e g() {
        return this.printerParser.a();
    }

    /**
     * Returns the printerParser text unchanged when it starts with '['; otherwise its first and
     * last chars are stripped, so "(abc)" becomes "abc". In that case the text must be at least
     * two chars long, or substring throws.
     */
    public final String toString() {
        String pattern = this.printerParser.toString();
        return pattern.startsWith("[") ? pattern : pattern.substring(1, pattern.length() - 1);
    }

    static {
        // Order matters: ISO_LOCAL_DATE must be assigned before the builders that append it, and f
        // before those that append f or dateTime.
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        j$.time.temporal.ChronoField year = j$.time.temporal.ChronoField.YEAR;
        SignStyle exceedsPad = SignStyle.EXCEEDS_PAD;
        builder.appendValue(year, 4, 10, exceedsPad);
        builder.appendLiteral('-');
        builder.appendValue(j$.time.temporal.ChronoField.MONTH_OF_YEAR, 2);
        builder.appendLiteral('-');
        builder.appendValue(j$.time.temporal.ChronoField.DAY_OF_MONTH, 2);
        ResolverStyle strict = ResolverStyle.STRICT;
        j$.time.chrono.q defaultChronology = j$.time.chrono.q.e;
        ISO_LOCAL_DATE = builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(ISO_LOCAL_DATE);
        builder.i();
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(ISO_LOCAL_DATE);
        builder.s();
        builder.i();
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.appendValue(j$.time.temporal.ChronoField.HOUR_OF_DAY, 2);
        builder.appendLiteral(':');
        builder.appendValue(j$.time.temporal.ChronoField.MINUTE_OF_HOUR, 2);
        builder.s();
        builder.appendLiteral(':');
        builder.appendValue(j$.time.temporal.ChronoField.SECOND_OF_MINUTE, 2);
        builder.s();
        // Fraction of 0 to 9 digits with a decimal point: 500000000 nanos print as .5, and zero
        // nanos print nothing because the minimum width is 0.
        builder.appendFraction(j$.time.temporal.ChronoField.NANO_OF_SECOND, 0, 9, true);
        f = builder.toFormatter(strict, null);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(f);
        builder.i();
        builder.toFormatter(strict, null);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(f);
        builder.s();
        builder.i();
        builder.toFormatter(strict, null);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(ISO_LOCAL_DATE);
        builder.appendLiteral('T');
        builder.append(f);
        // Date, the literal 'T', then the time formatter f; reused as the base of two later
        // builders.
        DateTimeFormatter dateTime = builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.append(dateTime);
        builder.v();
        builder.i();
        builder.w();
        DateTimeFormatter extendedDateTime = builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.append(extendedDateTime);
        builder.s();
        builder.appendLiteral('[');
        builder.u();
        builder.q();
        builder.appendLiteral(']');
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.append(dateTime);
        builder.s();
        builder.i();
        builder.s();
        builder.appendLiteral('[');
        builder.u();
        builder.q();
        builder.appendLiteral(']');
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.appendValue(j$.time.temporal.ChronoField.YEAR, 4, 10, exceedsPad);
        builder.appendLiteral('-');
        builder.appendValue(j$.time.temporal.ChronoField.DAY_OF_YEAR, 3);
        builder.s();
        builder.i();
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.appendValue(j$.time.temporal.i.c, 4, 10, exceedsPad);
        builder.f("-W");
        builder.appendValue(j$.time.temporal.i.b, 2);
        builder.appendLiteral('-');
        builder.appendValue(j$.time.temporal.ChronoField.DAY_OF_WEEK, 1);
        builder.s();
        builder.i();
        builder.toFormatter(strict, defaultChronology);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.c();
        g = builder.toFormatter(strict, null);
        builder = new DateTimeFormatterBuilder();
        builder.t();
        // Exactly four year digits, then two month digits and two day digits, with no separators.
        builder.appendValue(j$.time.temporal.ChronoField.YEAR, 4);
        builder.appendValue(j$.time.temporal.ChronoField.MONTH_OF_YEAR, 2);
        builder.appendValue(j$.time.temporal.ChronoField.DAY_OF_MONTH, 2);
        builder.s();
        builder.v();
        // A zero offset prints as Z; other offsets print as +HHMM, with seconds only when they are
        // non-zero.
        builder.appendOffset("+HHMMss", "Z");
        builder.w();
        builder.toFormatter(strict, defaultChronology);
        // Fixed abbreviations keyed by Long day-of-week values 1 to 7, so this formatter's day and
        // month text does not follow the locale.
        HashMap dayNames = new HashMap();
        dayNames.put(1L, "Mon");
        dayNames.put(2L, "Tue");
        dayNames.put(3L, "Wed");
        dayNames.put(4L, "Thu");
        dayNames.put(5L, "Fri");
        dayNames.put(6L, "Sat");
        dayNames.put(7L, "Sun");
        HashMap monthNames = new HashMap();
        monthNames.put(1L, "Jan");
        monthNames.put(2L, "Feb");
        monthNames.put(3L, "Mar");
        monthNames.put(4L, "Apr");
        monthNames.put(5L, "May");
        monthNames.put(6L, "Jun");
        monthNames.put(7L, "Jul");
        monthNames.put(8L, "Aug");
        monthNames.put(9L, "Sep");
        monthNames.put(10L, "Oct");
        monthNames.put(11L, "Nov");
        monthNames.put(12L, "Dec");
        builder = new DateTimeFormatterBuilder();
        builder.t();
        builder.v();
        builder.s();
        builder.appendText(j$.time.temporal.ChronoField.DAY_OF_WEEK, dayNames);
        builder.f(", ");
        builder.r();
        // Day of month in one or two digits, never signed.
        builder.appendValue(j$.time.temporal.ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NOT_NEGATIVE);
        builder.appendLiteral(' ');
        builder.appendText(j$.time.temporal.ChronoField.MONTH_OF_YEAR, monthNames);
        builder.appendLiteral(' ');
        builder.appendValue(j$.time.temporal.ChronoField.YEAR, 4);
        builder.appendLiteral(' ');
        builder.appendValue(j$.time.temporal.ChronoField.HOUR_OF_DAY, 2);
        builder.appendLiteral(':');
        builder.appendValue(j$.time.temporal.ChronoField.MINUTE_OF_HOUR, 2);
        builder.s();
        builder.appendLiteral(':');
        builder.appendValue(j$.time.temporal.ChronoField.SECOND_OF_MINUTE, 2);
        builder.r();
        builder.appendLiteral(' ');
        // A zero offset prints as GMT; other offsets print as +HHMM.
        builder.appendOffset("+HHMM", "GMT");
        // Unlike the constants above, this one resolves with SMART.
        builder.toFormatter(ResolverStyle.SMART, defaultChronology);
    }
}
