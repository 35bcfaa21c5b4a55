/*
 * Turns the inline style of span tags into text colour and size while Html.fromHtml builds text.
 * On opening, the tag's start offset and its style attribute are pushed onto two stacks that stay
 * paired. On closing, both are popped, so nested spans close innermost first. The style is then
 * parsed into a TextAppearanceSpan that covers the text between the two tags. The style is read
 * from the parser through reflection, and any failure there gives an empty style.
 */
package dovk.skill.www.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Gives {@code <span style="color:..;font-size:..">} text its colour and size (in dp) where
 * Html.fromHtml leaves span to the TagHandler (before Android 7); text without a colour keeps the
 * colours the handler was made with.
 */
public class CustomTagHandler implements Html.TagHandler {
    private final float density;
    private final ColorStateList textColors;
    private final Deque<Integer> starts = new ArrayDeque<>();
    private final Deque<String> styles = new ArrayDeque<>();

    public CustomTagHandler(Context context, ColorStateList textColors) {
        density = context.getResources().getDisplayMetrics().density;
        this.textColors = textColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase("span")) {
            return;
        }
        if (opening) {
            starts.push(output.length());
            styles.push(styleOf(xmlReader));
            return;
        }
        // A closing tag with no matching opening tag is ignored.
        if (starts.isEmpty()) {
            return;
        }
        int start = starts.pop();
        ColorStateList color = textColors;
        // A size of -1 leaves the text size as it is in TextAppearanceSpan; the colour starts from
        // the handler's own colours.
        int size = -1;
        for (String rule : styles.pop().split(";")) {
            String[] pair = rule.split(":", 2);
            if (pair.length < 2) {
                continue;
            }
            String name = pair[0].trim().toLowerCase();
            try {
                if (name.equals("color")) {
                    color = ColorStateList.valueOf(Color.parseColor(pair[1].trim()));
                } else if (name.equals("font-size")) {
                    // Everything except digits and dots is removed before parsing, so "16px"
                    // becomes 16, which is 32 px at density 2. An empty result throws
                    // NumberFormatException, and the catch below handles it because it is an
                    // IllegalArgumentException.
                    size = Math.round(Float.parseFloat(pair[1].replaceAll("[^0-9.]", "")) * density);
                }
            } catch (IllegalArgumentException e) {
                // an unreadable value leaves that property as it is
            }
        }
        // With EXCLUSIVE_EXCLUSIVE, text added later at either edge does not join the span.
        output.setSpan(new TextAppearanceSpan(null, 0, size, color, null), start, output.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The style attribute of the element being opened; TagSoup's parser keeps it in private fields. */
    private static String styleOf(XMLReader reader) {
        try {
            // theNewElement and theAtts name fields inside the parser; a class without them
            // throws, and that case returns "".
            Attributes attributes = (Attributes) field(field(reader, "theNewElement"), "theAtts");
            String style = attributes.getValue("style");
            return style == null ? "" : style;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
