package cn.com.tuia.advert.service;

public interface IAdxService {
}
