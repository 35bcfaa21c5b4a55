/*
 * Draws the current month as a grid of square cells, seven per row, under a header row of weekday
 * names. setData turns sign records into a set of day numbers and asks for a redraw. onMeasure
 * sizes the view so each cell is as tall as it is wide, with one extra row for the header. onDraw
 * places each day by its offset from the weekday of the 1st, and draws a filled circle behind days
 * in the set.
 */
package dovk.skill.www.view.signdate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import dovk.skill.www.bean.activity.SignViewBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Calendar of the current month, one row of weekday names then the days by week. Days with a
 * sign record are drawn on a filled circle.
 */
public class SignDate extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Integer> signedDays = new HashSet<>();

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        signPaint.setColor(Color.parseColor("#FF6E6E"));
    }

    /**
     * Marks the days of this month named by each record's create_time ("yyyy-MM-dd...").
     */
    public void setData(List<SignViewBean.SignsEntity> signs) {
        // Builds the four-digit year and two-digit month of today, each followed by a dash, so
        // March ends in "-03-". Only records starting with this prefix count, which drops other
        // months and other years.
        String month = String.format(Locale.US, "%tY-%<tm-", Calendar.getInstance());
        signedDays.clear();
        for (SignViewBean.SignsEntity sign : signs) {
            String time = sign.getCreate_time();
            // The length check guards substring(8, 10), which reads the two day digits after the
            // "yyyy-MM-" prefix. A non-digit there makes parseInt throw.
            if (time != null && time.startsWith(month) && time.length() >= 10) {
                signedDays.add(Integer.parseInt(time.substring(8, 10)));
            }
        }
        invalidate();
    }

    private int rows() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Leading blank cells are DAY_OF_WEEK minus one, since Sunday is 1. Example: a 31-day
        // month starting on Saturday takes 6 + 31 = 37 cells. Then (37 + 6) / 7 = 6 week rows,
        // plus the header row, gives 7.
        int cells = c.get(Calendar.DAY_OF_WEEK) - 1 + c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (cells + 6) / 7 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is one cell width times the row count, which keeps cells square. width / 7 is
        // integer division, while onDraw uses float cells, so the last row can be a few pixels
        // short.
        setMeasuredDimension(width, width / 7 * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        textPaint.setTextSize(cell * 0.38f);
        // Ascent is negative, so subtracting the average of descent and ascent from the cell's
        // middle centres the glyphs vertically in a cell of this size.
        float baseline = cell / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, baseline, textPaint);
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float x = cell * (index % 7) + cell / 2;
            // y is the top of the day's cell. Row 0 holds the weekday names, so week rows start at
            // index / 7 + 1.
            float y = cell * (index / 7 + 1);
            boolean signed = signedDays.contains(day);
            if (signed) {
                // Centred in the cell, with a radius of 0.4 of the cell, so neighbouring circles
                // never touch.
                canvas.drawCircle(x, y + cell / 2, cell * 0.4f, signPaint);
            }
            textPaint.setColor(signed ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), x, y + baseline, textPaint);
        }
    }
}
