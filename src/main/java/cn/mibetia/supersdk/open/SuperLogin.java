/*
 * Holds an account's login data (open id, user name, timestamp, sign, nickname, token, flags and
 * extra strings), which is passed to SuperLoginListener on login and account-switch success, and
 * implements AccountInfo. Only the nine-argument constructor writes fields in Java. Every getter,
 * setter, AccountInfo method and toString instead calls a static method of JniLib1563348746 with
 * an Object array holding this, any argument and a trailing integer constant, so what they return
 * or store rests on that class.
 */
package cn.mibetia.supersdk.open;

import cn.mibetia.supersdk.http.AccountInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 登录后信息
 */
public class SuperLogin implements AccountInfo {
    /**
     * Leaves every field at its Java default (null strings, 0 timestamp, false flags), so values
     * must then come through the setters.
     */
    public SuperLogin() {
    }


    /**
     * Only the nine-argument constructor writes these fields in Java; the accessors below go
     * through JniLib1563348746 rather than reading them here.
     */
    private String openId;
    private String username;
    private long timestamp;
    private String sign;
    private boolean start;
    private String nick;
    private String token;
    private boolean authenticated;
    private String extendParam;
    private String birthday;
    private String payExtra;
    private String areaId;
    private String jsonExtra;


    /**
     * Each String getter passes an array of this plus a constant to JniLib1563348746.cL and casts
     * the result, so a non-String result would throw ClassCastException.
     */
    public String getOpenId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1121});
    }

    /**
     * Each setter passes this, the new value and its own constant to cV; no check happens in Java,
     * so a null value is handed on as is.
     */
    public void setOpenId(String openId) {
        JniLib1563348746.cV(new Object[]{this, openId, 1139});
    }

    public String getUsername() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1129});
    }

    public void setUsername(String username) {
        JniLib1563348746.cV(new Object[]{this, username, 1147});
    }

    public String getSign() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1125});
    }

    public void setSign(String sign) {
        JniLib1563348746.cV(new Object[]{this, sign, 1143});
    }

    public String getNick() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1120});
    }

    public void setNick(String nick) {
        JniLib1563348746.cV(new Object[]{this, nick, 1138});
    }

    public String getToken() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1127});
    }

    public void setToken(String token) {
        JniLib1563348746.cV(new Object[]{this, token, 1146});
    }

    public String getExtendParam() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1117});
    }

    public void setExtendParam(String extendParam) {
        JniLib1563348746.cV(new Object[]{this, extendParam, 1135});
    }

    public String getPayExtra() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1124});
    }

    public void setPayExtra(String payExtra) {
        JniLib1563348746.cV(new Object[]{this, payExtra, 1142});
    }

    public String getAreaId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1115});
    }

    public void setAreaId(String areaId) {
        JniLib1563348746.cV(new Object[]{this, areaId, 1132});
    }
    /**
     * Boolean getters use cZ instead of cL, so the primitive result needs no cast.
     */
    public boolean isStart() {
        return JniLib1563348746.cZ(new Object[]{this, 1131});
    }

    public void setStart(boolean start) {
        JniLib1563348746.cV(new Object[]{this, start, 1144});
    }

    public long getTimestamp() {
        return JniLib1563348746.cJ(new Object[]{this, 1126});
    }

    /**
     * The long is autoboxed to Long when placed in the Object array; setStart and setAuthenticated
     * box to Boolean the same way.
     */
    public void setTimestamp(long timestamp) {
        JniLib1563348746.cV(new Object[]{this, timestamp, 1145});
    }

    public boolean isAuthenticated() {
        return JniLib1563348746.cZ(new Object[]{this, 1130});
    }

    public void setAuthenticated(boolean authenticated) {
        JniLib1563348746.cV(new Object[]{this, authenticated, 1133});
    }

    public String getBirthday() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1116});
    }

    public void setBirthday(String birthday) {
        JniLib1563348746.cV(new Object[]{this, birthday, 1134});
    }

    public String getJsonExtra() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1119});
    }

    public void setJsonExtra(String jsonExtra) {
        JniLib1563348746.cV(new Object[]{this, jsonExtra, 1137});
    }


    /**
     * Sets nine of the thirteen fields; extendParam, payExtra, areaId and jsonExtra stay null
     * until set through their setters.
     */
    public SuperLogin(String openId, String username, long timestamp,
                      String sign, boolean start, String nick, String token, boolean isAuthenticated, String birthday) {
        this.openId = openId;
        this.username = username;
        this.timestamp = timestamp;
        this.sign = sign;
        this.start = start;
        this.nick = nick;
        this.token = token;
        this.authenticated = isAuthenticated;
        this.birthday = birthday;
    }

    /**
     * The AccountInfo methods setOpenid, setExtendparam and setPayExtr each send a constant
     * different from setOpenId, setExtendParam and setPayExtra, so nothing here makes them aliases
     * of those setters.
     */
    @Override
    public void setOpenid(String openId) {
        JniLib1563348746.cV(new Object[]{this, openId, 1140});
    }

    @Override
    public void setExtendparam(String extendParam) {
        JniLib1563348746.cV(new Object[]{this, extendParam, 1136});
    }

    @Override
    public void setPayExtr(String payExtra) {
        JniLib1563348746.cV(new Object[]{this, payExtra, 1141});
    }

    @Override
    public String getOpenid() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1122});
    }

    @Override
    public String getExtendparam() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1118});
    }

    @Override
    public String getPayExtr() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1123});
    }

    /**
     * getUn is the only getter with an argument: type sits between this and the constant in the
     * array sent to cL.
     */
    @Override
    public String getUn(int type) {
        return (String) JniLib1563348746.cL(new Object[]{this, type, 1128});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1148});
    }
}
