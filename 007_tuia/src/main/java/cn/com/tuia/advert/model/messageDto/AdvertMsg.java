package cn.com.tuia.advert.model.messageDto;

public class AdvertMsg {
}
