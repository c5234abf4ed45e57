/*
 * Exposes a GET endpoint that returns the promote URL bound for the hard-coded ids 1 and 1, so the
 * response never depends on the request.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.service.MaterialBindPromoteUrlService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
class Test {

    @Autowired
    MaterialBindPromoteUrlService materialBindPromoteUrlService;

    @RequestMapping(path = "/xxx/test",  method= RequestMethod.GET)
    public String test(){
        return materialBindPromoteUrlService.getBindPromoteUrl(1L, 1l);
    }
}
