/*
 * Stores and reads objects in Aliyun OSS through static helpers that all share one set of
 * connection settings, which the static setters must fill before any call. Each method that talks
 * to OSS builds its own OSSClient and shuts it down in a finally block, so no client outlives a
 * call. File and stream uploads go through private helpers that build ObjectMetadata with a length
 * and an optional content type, then put the object only when the bucket exists. uploadString
 * writes text under a key derived from its MD5, and downloadString reads such a key back as UTF-8
 * text.
 */
package cn.com.talrevex.tuia.pangea.manager.common.tool;

import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.pangea.manager.common.utils.Base58;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.model.OSSObject;
import com.aliyun.oss.model.ObjectMetadata;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件上传至文件到阿里OSS
 */
public class UploadTool {

    /**
     * Key prefix for uploadString, which appends the Base58 form of the MD5 of the string's UTF-8
     * bytes, so equal strings always map to the same key.
     */
    public static final String PLAIN_STRING_PREFIX = "plain_string_prefix/";

	private static Logger log = LoggerFactory.getLogger(UploadTool.class);

	/**
	 * Connection settings shared by every caller; they stay null until the matching setter runs,
	 * and each new OSSClient reads them.
	 */
	private static String accessId;
	private static String accessKey;
	private static String endPoint;
	private static String bucketName;

	private static String serverUrl;
	private static String objectPath;
	private static String tuiaUrl;

	/**
	 * Leaves the content type unset in the metadata.
	 */
	public static void uploadOss(File file, String objectName)throws MediaManagerException{
		uploadOss(file, objectName,null);
	}

	/***
     * 上传文件到OSS
     * 
     * @param file
     * @param objectName
     */
	private static void uploadOss(File file, String objectName,String contentType)throws MediaManagerException{
		// A client is created per call and shut down in the finally block, including when an
		// exception escapes.
		OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
		try {
		// When the bucket does not exist, the method returns without uploading and without
		// throwing.
		if(clientOss.doesBucketExist(bucketName)){
			// try-with-resources closes the file stream after the put, whether it succeeds or
			// fails.
			try (InputStream content = new FileInputStream(file)) {
				ObjectMetadata meta = new ObjectMetadata();
				meta.setContentLength(file.length());
				if(null!=contentType) {
					meta.setContentType(contentType);
				}
				boolean flag = false;
				if(isFileExist(objectName)){
					flag = true;
				}
				// A put to an existing key replaces the stored object.
				clientOss.putObject(bucketName, objectName, content, meta);
				
			} catch (OSSException e) {
				log.error("oss upload happen OSSException!",e);
				throw new MediaManagerException(ErrorCode.E0110007,e);
			} catch (ClientException e) {
				log.error("oss upload happen ClientException!",e);
				throw new MediaManagerException(ErrorCode.E0110007,e);
			}catch (FileNotFoundException e){
				// This catch comes before the IOException catch because FileNotFoundException is
				// its subclass, so a missing file maps to E0110008 while OSS and client errors map
				// to E0110007.
				log.error("oss upload file error! beacuse the file[{}] not found",file,e);
				throw new MediaManagerException(ErrorCode.E0110008,e);
			}catch (IOException e) {
				log.error("oss upload file happen IOException",e);
			}
		}
		} finally {
			clientOss.shutdown();
		}
	}
	/**
	 * 上传css文件
	 * @param file
	 * @param objectName
	 * @throws MediaManagerException
	 */
	public static void uploadOssCss(File file, String objectName)throws MediaManagerException{
		uploadOss(file, objectName,"text/css");
	}	/**
	 * 上传js文件
	 * @param file
	 * @param objectName
	 * @throws MediaManagerException
	 */
	public static void uploadOssJs(File file, String objectName)throws MediaManagerException{
		uploadOss(file, objectName,"text/js");
	}
	/**
	 * 上传图片文件
	 * @param file
	 * @param objectName
	 * @throws MediaManagerException
	 */
	public static void uploadOssImg(File file, String objectName)throws MediaManagerException{
		// Every file passed here is labelled image/jpeg, whatever its actual contents.
		uploadOss(file, objectName,"image/jpeg");
	}
	/**
	 * 上传图片文件 网络下载流
	 * @param inputStream
	 * @param objectName
	 * @param size
	 * @throws MediaManagerException
	 */
	public static void uploadOssImg(InputStream inputStream,String objectName, long size)throws MediaManagerException{
		// size becomes the declared content length, so it must equal the number of bytes the
		// stream will supply.
		uploadOss(inputStream,objectName,size,"image/jpeg");
	}



    /***
     * 将输入流上传到OSS
     */
    public static void uploadOss(InputStream inputStream,String objectName, long size)throws MediaManagerException{
        uploadOss(inputStream, objectName, size,null);
    }

    /**
     * 阿里云上传文件基于输入流上传
     * pdf类型会设置对应的内容类型
     */

    public static void uploadOssFile(InputStream inputStream,String objectName, long size,String fileType)throws MediaManagerException{
        // The match ignores case, so "PDF" also gets application/pdf; null or any other value
        // uploads with no content type.
        if ("pdf".equalsIgnoreCase(fileType)){
            uploadOssWord(inputStream, objectName, size,"application/pdf");
        }else{
            uploadOssWord(inputStream, objectName, size,null);
        }
    }

    /***
     * 基于输入流上传到OSS
     * @param inputStream
     * @param objectName
     * @param size
     * @throws MediaManagerException
     */
    private static void uploadOss(InputStream inputStream,String objectName, long size,String contentType)throws MediaManagerException{
        // The caller owns inputStream: this method neither closes it nor resets it.
        OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
        try {
        if(clientOss.doesBucketExist(bucketName)){
            try {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setContentLength(size);
                if(null!=contentType) {
                    meta.setContentType(contentType);
                }
                boolean flag = false;
                if(isFileExist(objectName)){
                    flag = true;
                }
                clientOss.putObject(bucketName, objectName, inputStream, meta);

            } catch (OSSException e) {
                log.error("oss upload file happen OSSException!",e);
                throw new MediaManagerException(ErrorCode.E0110007,e);
            } catch (ClientException e) {
                log.error("oss upload file happen ClientException!",e);
                throw new MediaManagerException(ErrorCode.E0110007,e);
            }

        }
        } finally {
            clientOss.shutdown();
        }
    }

    /***
     * 上传文件到OSS基于输入流
     * @param inputStream 输入流
     * @param objectName 名称
     * @param size 文件大小
     * @throws MediaManagerException
     */
    private static void uploadOssWord(InputStream inputStream,String objectName, long size,String contentType)throws MediaManagerException{
        // Same steps as the stream upload above, except that it never calls isFileExist first.
        OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
        try {
        if(clientOss.doesBucketExist(bucketName)){
            try {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setContentLength(size);
                if(null!=contentType) {
                    meta.setContentType(contentType);
                }
                clientOss.putObject(bucketName, objectName, inputStream, meta);

            } catch (OSSException e) {
                log.error("oss upload file happen OSSException!",e);
                throw new MediaManagerException(ErrorCode.E0110007,e);
            } catch (ClientException e) {
                log.error("oss upload file happen ClientException!",e);
                throw new MediaManagerException(ErrorCode.E0110007,e);
            }

        }
        } finally {
            clientOss.shutdown();
        }
    }

    /**
	 * 文件是否存在
	 * @param objectName
	 * @return
	 */
	public static boolean isFileExist(String objectName){
		// Existence is tested by GETting the object and closing its content stream at once; a GET
		// that succeeds means the object exists.
		OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
		try {
			clientOss.getObject(bucketName, objectName).getObjectContent().close();
		} catch (ClientException e) {
			log.error("oss upload file happen ClientException",e);
			return false;
		} catch (OSSException e) {
			// NoSuchKey is the expected answer for an absent object, so only other OSS error codes
			// are logged; every OSSException returns false.
			if(!"NoSuchKey".equals(e.getErrorCode())){
				log.error(e.getMessage(),e);
			}
			return false;
		} catch (IOException e) {
			// A failure while closing the content stream is only logged, and the method still
			// returns true because the GET succeeded.
			log.error(e.getMessage(),e);
		} finally {
			clientOss.shutdown();
		}
		return true;
	}
	/**
	 * 删除文件
	 */
	public void deleteObject(String objectName){
		OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
		try {
			clientOss.deleteObject(bucketName, objectName);
		} catch (OSSException e) {
			log.error("deleteObject happen OSSException! the objectName=[{}]",objectName,e);
		} catch (ClientException e) {
			log.error("deleteObject happen ClientException! the objectName=[{}]",objectName,e);
		} finally {
			clientOss.shutdown();
		}
	}
	
	
	
	enum ObjectType{
		FILE,DIRECTORY
	}
	
	
	/**
	 * The digest covers the whole array; size appears only in the error log. For example, the
	 * 16-byte MD5 digest is returned as its Base58 text, and any failure becomes E0110007 without
	 * the cause attached.
	 */
	public static String getObjectMD5(byte[] obbs, long size) throws MediaManagerException{

		try {
			String objectMd5 = "";
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(obbs);
			objectMd5 = Base58.encode(md5.digest());
			return objectMd5;
		} catch (Exception e) {
			log.error("getObjectMD5 failed.size : [{}] , e : [{}]",size,e);
			throw new MediaManagerException(ErrorCode.E0110007);
		}
	}						
	
	public static String uploadString(String bigStr) {
		try {
			byte[] bytes = bigStr.getBytes("utf-8");
			// Hashing runs before the client is created, so a hashing failure never leaves a
			// client open.
			String md5 = getObjectMD5(bytes, bytes.length);
			String path = PLAIN_STRING_PREFIX + md5;

			OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);

			ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);  
			ObjectMetadata metadata = new ObjectMetadata();
			metadata.setContentLength(bytes.length);
			metadata.setContentType("text/plain");
			// Logs the full string at info level, so large inputs produce large log lines.
			log.info("length <{}>, str <{}>", bytes.length, bigStr);
			try {
				// Re-uploading the same text writes identical bytes to the same key.
				clientOss.putObject(bucketName, path, inputStream, metadata);
			} finally {
				clientOss.shutdown();
			}

			return path;
		} catch (Exception e) {
			// Every checked or unchecked failure, including MediaManagerException, reaches the
			// caller as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public static String downloadString(String path) {
		OSSClient clientOss = new OSSClient(endPoint, accessId, accessKey);
		try {
			OSSObject object = clientOss.getObject(bucketName, path);

			// The buffer is sized from the object's metadata length, cast to int.
			int length = (int) object.getObjectMetadata().getContentLength();
			InputStream in = object.getObjectContent();
			byte[] buf = new byte[length];
			// 累计偏移量，直到读满或流结束
			int offset = 0;
			// read may return fewer bytes than asked, so the loop advances the offset until the
			// buffer is full; for length 10, a read of 6 followed by a read of 4 ends the loop.
			while (offset < length) {
				int read = in.read(buf, offset, length - offset);
				if (read == -1) {
					break;
				}
				offset += read;
			}
			in.close();
			// Decodes as UTF-8 to match the encoding uploadString used.
			String result = new String(buf, 0, length, "utf-8");
			log.info("path <{}>, length <{}>, str <{}>", path, length, result);
			return result;
		} catch (IOException e) {
			// Only IOException is wrapped here; OSS and client exceptions are unchecked and
			// propagate as they are, and the client is still shut down.
			throw new RuntimeException(e);
		} finally {
			clientOss.shutdown();
		}
	}

	/**
	 * These setters write static fields, so one configuration serves every caller and must be set
	 * before the first OSS call.
	 */
	public static void setAccessId(String accessId) {
		UploadTool.accessId = accessId;
	}

	public static void setAccessKey(String accessKey) {
		UploadTool.accessKey = accessKey;
	}

	public static void setEndPoint(String endPoint) {
		UploadTool.endPoint = endPoint;
	}

	public static void setBucketName(String bucketName) {
		UploadTool.bucketName = bucketName;
	}

	public static void setServerUrl(String serverUrl) {
		UploadTool.serverUrl = serverUrl;
	}

	public static void setObjectPath(String objectPath) {
		UploadTool.objectPath = objectPath;
	}
	public static String getTuiaUrl() {
		return tuiaUrl;
	}

	public static void setTuiaUrl(String tuiaUrl) {
		UploadTool.tuiaUrl = tuiaUrl;
	}
}
