package cn.com.tuia.advert.DirectService.copy;

public interface DirectISpmService {
}
