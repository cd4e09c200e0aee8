/*
 * Room table wheel_template, storing a named wheel with its question and all its options as one
 * JSON string in optionsJson.
 */
package com.weltario.getup.entity.wheel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "wheel_template")
public class WheelTemplate {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String question;
    public String optionsJson;


    /**
     * Builds an unsaved template with id 0, so inserting it lets Room assign an id. The options
     * string is a JSON array of objects whose name and weight keys match WheelOption's fields,
     * each with weight 1.
     */
    public static WheelTemplate createDefault() {
        WheelTemplate t = new WheelTemplate();
        t.name = "今晚吃什么";
        t.question = "今晚吃什么";
        t.optionsJson = "[{\"name\":\"火锅\",\"weight\":1},{\"name\":\"麦当劳\",\"weight\":1},"
                + "{\"name\":\"重庆小面\",\"weight\":1},{\"name\":\"麻辣烫\",\"weight\":1},"
                + "{\"name\":\"烧烤\",\"weight\":1},{\"name\":\"海底捞\",\"weight\":1}]";
        return t;
    }
}
