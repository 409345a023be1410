/*
 * Gives static read and write access to every field of tb_tr_planogram by touching its
 * package-private fields directly. Code in this package can therefore get or set a field without
 * going through the entity's getters and setters. Each getter returns the field as stored, null
 * included. Each setter assigns the given value with no checks and no effect on any other field,
 * and the class holds no state of its own.
 */
package com.brarevex.sappe.db;

public class tb_tr_planogram$$PackageHelper {

    /**
     * A null planogram makes this throw NullPointerException, as in every accessor below, since
     * each one dereferences its argument.
     */
    public static String accesstb_tr_planogram$FG$date_change(tb_tr_planogram planogram)
    {
        return planogram.date_change;
    }

    public static String accesstb_tr_planogram$FG$status(tb_tr_planogram planogram)
    {
        return planogram.status;
    }

    public static String accesstb_tr_planogram$FG$user_create(tb_tr_planogram planogram)
    {
        return planogram.user_create;
    }

    public static String accesstb_tr_planogram$FG$date_create(tb_tr_planogram planogram)
    {
        return planogram.date_create;
    }

    public static String accesstb_tr_planogram$FG$daily_schedule_id(tb_tr_planogram planogram)
    {
        return planogram.daily_schedule_id;
    }

    public static String accesstb_tr_planogram$FG$planogram_type_id(tb_tr_planogram planogram)
    {
        return planogram.planogram_type_id;
    }

    public static String accesstb_tr_planogram$FG$title(tb_tr_planogram planogram)
    {
        return planogram.title;
    }

    public static String accesstb_tr_planogram$FG$description(tb_tr_planogram planogram)
    {
        return planogram.description;
    }

    public static String accesstb_tr_planogram$FG$stsrc(tb_tr_planogram planogram)
    {
        return planogram.stsrc;
    }

    public static String accesstb_tr_planogram$FG$user_change(tb_tr_planogram planogram)
    {
        return planogram.user_change;
    }

    public static String accesstb_tr_planogram$FG$before_photo(tb_tr_planogram planogram)
    {
        return planogram.before_photo;
    }

    /**
     * Returns the record identifier; it is null when the object came from the no-argument
     * constructor and was never assigned one.
     */
    public static String accesstb_tr_planogram$FG$tr_planogram_id(tb_tr_planogram planogram)
    {
        return planogram.tr_planogram_id;
    }

    public static String accesstb_tr_planogram$FG$after_photo(tb_tr_planogram planogram)
    {
        return planogram.after_photo;
    }

    /**
     * Setters mirror the getters field for field, so a value written here is exactly what the
     * matching getter, or getDate_change on the entity, returns next.
     */
    public static void accesstb_tr_planogram$FS$date_change(tb_tr_planogram planogram, String value)
    {
        planogram.date_change = value;
    }

    public static void accesstb_tr_planogram$FS$status(tb_tr_planogram planogram, String value)
    {
        planogram.status = value;
    }

    public static void accesstb_tr_planogram$FS$user_create(tb_tr_planogram planogram, String value)
    {
        planogram.user_create = value;
    }

    public static void accesstb_tr_planogram$FS$date_create(tb_tr_planogram planogram, String value)
    {
        planogram.date_create = value;
    }

    public static void accesstb_tr_planogram$FS$daily_schedule_id(tb_tr_planogram planogram, String value)
    {
        planogram.daily_schedule_id = value;
    }

    public static void accesstb_tr_planogram$FS$planogram_type_id(tb_tr_planogram planogram, String value)
    {
        planogram.planogram_type_id = value;
    }

    public static void accesstb_tr_planogram$FS$title(tb_tr_planogram planogram, String value)
    {
        planogram.title = value;
    }

    public static void accesstb_tr_planogram$FS$description(tb_tr_planogram planogram, String value)
    {
        planogram.description = value;
    }

    public static void accesstb_tr_planogram$FS$stsrc(tb_tr_planogram planogram, String value)
    {
        planogram.stsrc = value;
    }

    public static void accesstb_tr_planogram$FS$user_change(tb_tr_planogram planogram, String value)
    {
        planogram.user_change = value;
    }

    /**
     * The before and after photo fields are independent strings; setting one never touches the
     * other.
     */
    public static void accesstb_tr_planogram$FS$before_photo(tb_tr_planogram planogram, String value)
    {
        planogram.before_photo = value;
    }

    /**
     * Replacing the identifier changes only this field; a copy already parcelled or stored keeps
     * the old value.
     */
    public static void accesstb_tr_planogram$FS$tr_planogram_id(tb_tr_planogram planogram, String value)
    {
        planogram.tr_planogram_id = value;
    }

    public static void accesstb_tr_planogram$FS$after_photo(tb_tr_planogram planogram, String value)
    {
        planogram.after_photo = value;
    }

}
