package app.manager.appsize

import app.model2.FileInfo

// 自定义比较器，按照文件大小进行升序排列
class ItemIndexComparator : Comparator<FileInfo> {
    // 比较两个文件模型对象的大小
    override fun compare(a: FileInfo, b: FileInfo): Int {
        // 提取并比较对应的文件大小字段数值
        return compareValues(a.size, b.size)
    }
}
