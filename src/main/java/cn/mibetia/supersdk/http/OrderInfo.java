/*
 * Order contract: an arbitrary object, a custom-info string, and a settable product count.
 */
package cn.mibetia.supersdk.http;

public interface OrderInfo {

    void setObject(Object object);

    Object getObject();

    void setCutsomInfo(String cutsominfo);

    String getCutsomInfo();

    void setProductNumber(int num);
}
