/*
 * Listener with three outcomes for a bind-validity check: valid, invalid or cancle.
 */
package cn.mibetia.supersdk.open;

public interface SuperCheckBindValidListener {

    void valid();

    void invalid();

    void cancle();
}
