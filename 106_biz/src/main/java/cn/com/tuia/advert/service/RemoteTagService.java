package cn.com.tuia.advert.service;

public interface RemoteTagService {
}
