package android.com.cn.gavin.yjifenqiang.download;

/**
 * 一个文件名生成器的抽象实现类
 */
public abstract class AbstractNameGenerator implements NameGenerator {
}
