/*
 * Builds a three-level catalog tree in which each piece holds chapters and each chapter holds
 * lectures. The leaf lecture carries the cover, video id, publish data, free flag and file type.
 * Every level has its own isExpand flag that starts false, so a tree view can open or close one
 * node without touching its parent or its children. The order fields at each level are stored as
 * given, and nothing here sorts the lists by them.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

public class CourseCatalogPassageBean {

    private int pieceId;
    private String pieceName;
    private String teacherName;
    /**
     * Only stored; no method here sorts anything by it.
     */
    private int pieceOrder;
    private List<ChapterListBean> chapterList;
    /**
     * Holds the expansion state of this piece alone. Collapsing it leaves each chapter's isExpand
     * as it was, so reopening the piece restores the inner layout.
     */
    private boolean isExpand = false;

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getPieceName() {
        return pieceName;
    }

    public void setPieceName(String pieceName) {
        this.pieceName = pieceName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getPieceOrder() {
        return pieceOrder;
    }

    public void setPieceOrder(int pieceOrder) {
        this.pieceOrder = pieceOrder;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Middle level of the tree, declared static so it needs no enclosing piece instance.
     */
    public static class ChapterListBean {

        private int chapterId;
        private String chapterName;
        /**
         * Treated like pieceOrder: kept as given and never used for sorting here.
         */
        private int chapterOrder;
        private List<LectureListBean> lectureList;
        /**
         * Per-chapter expansion flag, independent of the flags on the piece and on its lectures.
         */
        private boolean isExpand = false;

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterOrder() {
            return chapterOrder;
        }

        public void setChapterOrder(int chapterOrder) {
            this.chapterOrder = chapterOrder;
        }

        public List<LectureListBean> getLectureList() {
            return lectureList;
        }

        public void setLectureList(List<LectureListBean> lectureList) {
            this.lectureList = lectureList;
        }

        /**
         * Leaf of the tree; a lecture has no child list.
         */
        public static class LectureListBean {
            /**
             * freeFlag： 是否免费试听 1-是,2-否
             * fileType:5 视频,  3 图文,  6 音频
             */

            private int lectureId;
            private String lectureName;
            private String cover;
            private int lectureOrder;
            /**
             * This String id is kept separate from the int lectureId, and setting one never
             * changes the other.
             */
            private String videoId;
            /**
             * publishStatus is an int code and publishDate an unparsed String; neither is checked
             * against the other.
             */
            private int publishStatus;
            private String publishDate;
            /**
             * Compared as an int. Per the note above, only 1 and 2 carry meaning, and an unset
             * value reads 0.
             */
            private int freeFlag;
            /**
             * Kept as a String even though the codes listed above are numeric, so a check for
             * video must compare with "5", not with the int 5.
             */
            private String fileType;
            /**
             * Lectures carry an expand flag too, starting false, even though no child list exists
             * at this level.
             */
            private boolean isExpand = false;

            public int getLectureId() {
                return lectureId;
            }

            public void setLectureId(int lectureId) {
                this.lectureId = lectureId;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public String getLectureName() {
                return lectureName;
            }

            public void setLectureName(String lectureName) {
                this.lectureName = lectureName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getLectureOrder() {
                return lectureOrder;
            }

            public void setLectureOrder(int lectureOrder) {
                this.lectureOrder = lectureOrder;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public int getPublishStatus() {
                return publishStatus;
            }

            public void setPublishStatus(int publishStatus) {
                this.publishStatus = publishStatus;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public int getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(int freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        }
    }
}
