/*
 * Holds an int open_type, a name String and an int image. image is an int rather than a path, and
 * both ints read 0 until set.
 */
package io.dcloud.jubatv.mvp.module.login.entity;

import java.io.Serializable;

public class LoginFastBean implements Serializable {
    private int open_type;
    private String name;
    private int image;

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
