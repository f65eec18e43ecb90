/*
 * Mutable memo record with a full constructor for rows read back and an empty one for filling
 * through setters. toString serialises every field with Gson, including id and both flags.
 */
package apache.rio.pets.model.entity;

import com.google.gson.Gson;

/**
 * One memo, a row of memoDb: time in milliseconds, isWarn when a reminder alarm is set. toString
 * is JSON, which the alarm screen parses back.
 */
public class MemoModel {

    /**
     * id is a boxed Long, so null marks a memo without a row yet.
     */
    public Long id;
    public long time;
    public String title;
    public String subTitle;
    public boolean isWarn;
    /**
     * isEnd is a plain flag. Nothing in this class sets it from time, so callers decide when it
     * changes.
     */
    public boolean isEnd;

    /**
     * Argument order is id, time, title, subTitle, isWarn, isEnd. Swapping the two booleans would
     * compile but mix up the flags.
     */
    public MemoModel(Long id, long time, String title, String subTitle, boolean isWarn,
            boolean isEnd) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.subTitle = subTitle;
        this.isWarn = isWarn;
        this.isEnd = isEnd;
    }

    public MemoModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * The boolean getters use a get prefix instead of is, so the flags are read through getIsWarn
     * and getIsEnd.
     */
    public boolean getIsWarn() {
        return isWarn;
    }

    public void setIsWarn(boolean isWarn) {
        this.isWarn = isWarn;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    @Override
    public String toString() {
        // A new Gson is made on each call. JSON keys are the field names, so renaming a field
        // changes the text that any parser of this string expects.
        return new Gson().toJson(this);
    }
}
