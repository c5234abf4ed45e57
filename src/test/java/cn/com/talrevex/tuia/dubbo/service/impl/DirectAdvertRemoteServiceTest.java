/*
 * Starts the whole engine application with the tuia-engine config and calls
 * IAdvertDirectService.getValidAdverts over its HTTP remote-service endpoint through MockMvc, so
 * no real server port is opened. The path names the interface and the method, a header gives the
 * parameter types, and the JSON body is the array of arguments.
 */
package cn.com.talrevex.tuia.dubbo.service.impl;

import cn.com.talrevex.tuia.EngineApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class DirectAdvertRemoteServiceTest {

    @Autowired
    private WebApplicationContext context;

    @Test
    void directAdvertsAreServedAsARemoteServiceAndUnknownAdvertsAreLeftOut() throws Exception {
        // MockMvc is built from the loaded web context, so the request goes through the
        // application's own filters and controllers.
        MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();

        // "[[404]]" is one argument, a List that holds 404, matching the single java.util.List
        // parameter type in the header; advert 404 is not known, so the call succeeds with an
        // empty result.
        mvc.perform(post("/remoteservice/cn.com.tuia.advert.service.IAdvertDirectService/getValidAdverts")
                .header("X-Remote-Parameter-Types", "java.util.List")
                .contentType(MediaType.APPLICATION_JSON).content("[[404]]"))
                .andExpect(status().isOk())
                .andExpect(content().json("{\"success\":true,\"result\":[]}"));
    }
}
