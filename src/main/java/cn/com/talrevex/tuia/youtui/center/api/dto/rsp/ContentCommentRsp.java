/*
 * Responds with a comment list together with a total comment count.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentCommentDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "内容评论响应")
public class ContentCommentRsp implements Serializable {
	
    /**
     * The total is set separately from the list, so it need not equal the size of commentDtos; for
     * example, a total of 25 can accompany a list of 10.
     */
    @ApiModelProperty(value = "总评论数")
    private Integer count;
    
    @ApiModelProperty(value = "评论列表")
    private List<YoutuiContentCommentDto> commentDtos;

    public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<YoutuiContentCommentDto> getCommentDtos() {
		return commentDtos;
	}

	public void setCommentDtos(List<YoutuiContentCommentDto> commentDtos) {
		this.commentDtos = commentDtos;
	}
    
    
}
