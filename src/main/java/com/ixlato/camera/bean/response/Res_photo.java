/*
 * Models the server reply for a processed photo: a numeric code plus a nested result holding the
 * check flags, layout mode and several lists of file names and sizes. Res_photo wraps ResultBean,
 * which in turn wraps CheckResultBean, and each level is reached through its public field or
 * getter. toString on the outer class calls down into ResultBean's toString to build one JSON-like
 * string.
 */
package com.ixlato.camera.bean.response;

import java.util.List;

public class Res_photo {

    /**
     * Nothing in this class ties the value of code to whether result is present, so each is read
     * on its own.
     */
    public int code;
    public ResultBean result;

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    @Override
    public String toString() {
        // result is appended through its own toString, so a null result prints as bare null and a
        // present one nests ResultBean's text, for example code 0 gives
        // {"code":0,"result":{"check":1,...}}.
        String s =  "{" +
                "\"code\":" + code +
                ",\"result\":" + result +
                '}';
        return s;
    }

    /**
     * Holds the processing outcome: check and is_print are ints, the file name lists come in plain
     * and _wm variants, each with a print counterpart, and size and size_print hold integers kept
     * beside them.
     */
    public static class ResultBean {

        public int check;  //1：通过算法检测
        public CheckResultBean check_result;
        public int is_print; // 根据参数判断是否需要排版 0：不需要排版，单张照片 1：需要排版(items>1,有排版) 2：红配蓝
        /**
         * Lists keep whatever order and length the server sent; nothing here keeps the name and
         * size lists the same length, so pairing them by index relies on the server.
         */
        public List<String> file_name_wm;
        public List<String> file_name_print_wm;
        public List<String> file_name;
        public List<String> file_name_print;
        public List<Integer> size;
        public List<Integer> size_print;

        public void setCheck(int check) {
            this.check = check;
        }

        public void setCheck_result(CheckResultBean check_result) {
            this.check_result = check_result;
        }

        public void setIs_print(int is_print) {
            this.is_print = is_print;
        }

        public void setFile_name_wm(List<String> file_name_wm) {
            this.file_name_wm = file_name_wm;
        }

        public void setFile_name_print_wm(List<String> file_name_print_wm) {
            this.file_name_print_wm = file_name_print_wm;
        }

        public void setFile_name(List<String> file_name) {
            this.file_name = file_name;
        }

        public void setFile_name_print(List<String> file_name_print) {
            this.file_name_print = file_name_print;
        }

        public void setSize(List<Integer> size) {
            this.size = size;
        }

        public void setSize_print(List<Integer> size_print) {
            this.size_print = size_print;
        }

        public int getCheck() {
            return check;
        }

        public CheckResultBean getCheck_result() {
            return check_result;
        }

        public int getIs_print() {
            return is_print;
        }

        public List<String> getFile_name_wm() {
            return file_name_wm;
        }

        public List<String> getFile_name_print_wm() {
            return file_name_print_wm;
        }

        public List<String> getFile_name() {
            return file_name;
        }

        public List<String> getFile_name_print() {
            return file_name_print;
        }

        public List<Integer> getSize() {
            return size;
        }

        public List<Integer> getSize_print() {
            return size_print;
        }

        @Override
        public String toString() {
            // List entries appear as each list's own toString renders them, and check_result,
            // whose class has no toString override, appears as Object's default
            // class-name-and-hash text, or as null when unset.
            String s =  "{" +
                    "\"check\":" + check +
                    ",\"check_result\":" + check_result +
                    ",\"is_print\":" + is_print +
                    ",\"file_name_wm\":" + file_name_wm +
                    ",\"file_name_print_wm\":" + file_name_print_wm +
                    ",\"file_name\":" + file_name +
                    ",\"file_name_print\":" + file_name_print +
                    ",\"size\":" + size +
                    ",\"size_print\":" + size_print +
                    '}';
            return s;
        }

        /**
         * Holds the per-criterion results of the photo check as int flags plus the spec name and
         * spec_id; the sample above shows flags as 0 or 1, and no code here limits them to those
         * values.
         */
        public static class CheckResultBean {
            /**
             * background_color : 0
             * clothes_similar : 1
             * face_blur : 1
             * face_center : 0
             * face_expression : 0
             * face_noise : 1
             * facial_pose : 1
             * name : 证件照
             * photo_format : 1
             * px_and_mm : 1
             * spec_id : 12345
             */

            public int background_color;
            public int clothes_similar; // 匹配：白底配白底，红底配红底
            public int face_blur; // 脸部模糊
            public int face_center;
            public int face_expression;
            public int face_noise; // 脸部噪点
            public int facial_pose; // 角度不合适
            public String name;
            public int photo_format; // 照片不合格
            public int px_and_mm;
            /**
             * shoulder_equal and sight_line are absent from the sample above and their setters and
             * getters sit after the others, but they are filled and read the same way.
             */
            public int shoulder_equal;
            public int sight_line;
            /**
             * spec_id is an int, so a spec id from the server must fit in a Java int, as the
             * sample 12345 does.
             */
            public int spec_id;

            public void setBackground_color(int background_color) {
                this.background_color = background_color;
            }

            public void setClothes_similar(int clothes_similar) {
                this.clothes_similar = clothes_similar;
            }

            public void setFace_blur(int face_blur) {
                this.face_blur = face_blur;
            }

            public void setFace_center(int face_center) {
                this.face_center = face_center;
            }

            public void setFace_expression(int face_expression) {
                this.face_expression = face_expression;
            }

            public void setFace_noise(int face_noise) {
                this.face_noise = face_noise;
            }

            public void setFacial_pose(int facial_pose) {
                this.facial_pose = facial_pose;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto_format(int photo_format) {
                this.photo_format = photo_format;
            }

            public void setPx_and_mm(int px_and_mm) {
                this.px_and_mm = px_and_mm;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public int getBackground_color() {
                return background_color;
            }

            public int getClothes_similar() {
                return clothes_similar;
            }

            public int getFace_blur() {
                return face_blur;
            }

            public int getFace_center() {
                return face_center;
            }

            public int getFace_expression() {
                return face_expression;
            }

            public int getFace_noise() {
                return face_noise;
            }

            public int getFacial_pose() {
                return facial_pose;
            }

            public String getName() {
                return name;
            }

            public int getPhoto_format() {
                return photo_format;
            }

            public int getPx_and_mm() {
                return px_and_mm;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setShoulder_equal(int shoulder_equal) {
                this.shoulder_equal = shoulder_equal;
            }

            public void setSight_line(int sight_line) {
                this.sight_line = sight_line;
            }

            public int getShoulder_equal() {
                return shoulder_equal;
            }

            public int getSight_line() {
                return sight_line;
            }
        }
    }
}
