/*
 * Account contract: an open id, extend and pay-extra strings, and an int-indexed getUn lookup.
 */
package cn.mibetia.supersdk.http;

public interface AccountInfo {

    String getOpenid();

    void setOpenid(String openid);

    String getExtendparam();

    void setExtendparam(String extendparam);

    String getPayExtr();

    void setPayExtr(String payextr);

    String getUn(int i);
}
