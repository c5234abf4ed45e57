/*
 * Lets a developer's component take its own request and response subtypes: the inherited execute
 * casts the generic arguments and passes them to doExecute.
 */
package cn.com.talrevex.tuia.enginex.api.component;

/**
 * 开发者定制组件接口
 */
public interface EnginexComponent<Request extends ComponentRequest, Response extends ComponentResponse> extends Component {

    /**
     * @param request  组件请求中的上下文
     * @param response 组件处理后的结果
     */
    void doExecute(Request request, Response response);

    @Override
    default void execute(ComponentRequest request, ComponentResponse response) {

        // The cast is unchecked, so arguments of another subtype fail with ClassCastException when
        // doExecute is entered.
        doExecute((Request) request, (Response) response);
    }
}
