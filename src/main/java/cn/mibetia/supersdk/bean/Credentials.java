/*
 * Holds one set of user credentials: a username, a password, a token and an int type. The
 * constructor assigns all four fields directly. Every getter, setter and toString instead passes
 * the instance to JniLib1563348746 together with an int selector, so their results come from that
 * routine and not from Java code here.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户凭证
 *
 */
public class Credentials {
    private String username;
    private String password;
    private String token;
    private int type;

    /**
     * Stores the four values exactly as given; no null or range check is made on any of them.
     */
    public Credentials(final String username, final String password,
                       final String token, final int type) {
        this.username = username;
        this.password = password;
        this.token = token;
        this.type = type;
    }

    public String getUsername() {
        return (String) JniLib1563348746.cL(new Object[]{this, 346});
    }

    public void setUsername(final String username) {
        JniLib1563348746.cV(new Object[]{this, username, 350});
    }

    public String getPassword() {
        return (String) JniLib1563348746.cL(new Object[]{this, 343});
    }

    public void setPassword(final String password) {
        JniLib1563348746.cV(new Object[]{this, password, 347});
    }

    public String getToken() {
        return (String) JniLib1563348746.cL(new Object[]{this, 344});
    }

    public void setToken(final String token) {
        JniLib1563348746.cV(new Object[]{this, token, 348});
    }

    public int getType() {
        return JniLib1563348746.cI(new Object[]{this, 345});
    }

    public void setType(final int type) {
        JniLib1563348746.cV(new Object[]{this, type, 349});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 351});
    }
}
