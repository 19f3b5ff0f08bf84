/*
 * Packet contract holding a packet id and an arbitrary object.
 */
package cn.mibetia.supersdk.http;

public interface PacketInfo {

    String getPacketid();

    void setPacketid(String packetid);

    Object getObject();

    void setObj(Object obj);
}
