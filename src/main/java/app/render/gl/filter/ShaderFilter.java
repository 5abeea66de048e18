/*
 * Compiles a GLSL program from two source strings, looks up its position, texture-coordinate and
 * sampler locations, and draws an input texture as a triangle strip. draw renders it to whatever
 * framebuffer is bound, using the view size, while renderToTexture renders into an offscreen RGBA
 * texture and returns that texture's id so the output can feed another draw. Both entry points
 * activate the program, run queued uniform tasks, then call drawTexture, which binds attributes
 * and the texture and calls the overridable onBeforeDraw hook. The constructor already issues GL
 * calls, so objects must be built on a thread with a current GL context. createFramebuffers must
 * run before renderToTexture can do anything other than return its input, and release frees the
 * program and buffers.
 */
package app.render.gl.filter;

import android.content.Context;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import app.codec.strings.StringDecoder;
import app.codec.text.TextDecoder;
import app.gl.util.GlCoords;
import app.gl.util.GlHelper;

import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

import static android.opengl.GLES30.*;

/**
 * 사용자 정의 쉐이더 필터
 */
public class ShaderFilter {

    static {
        // 디코딩 결과는 사용하지 않음
        StringDecoder.decode(new byte[]{}, 20);
        StringDecoder.decode(new byte[]{}, 105);
    }

    public Context context;

    /**
     * Set by setSize and read only by draw for its viewport; renderToTexture uses the framebuffer
     * size instead.
     */
    public int viewWidth, viewHeight;
    /**
     * Vertex count handed to glDrawArrays, computed once in the constructor, so changing
     * coordsPerVertex later does not update it.
     */
    public int vertexCount;
    /**
     * Components per position vertex, used as the attribute size in drawTexture and as the divisor
     * for vertexCount.
     */
    public int coordsPerVertex = 2;

    /** 뷰 텍스처 프로그램 */
    public int program;

    /** 버텍스 쉐이더 소스 */
    public String vertexShaderSource;
    /** 프레그먼트 쉐이더 소스 */
    public String fragmentShaderSource;

    /**
     * FIFO of GL calls guarded by its own monitor, so other threads may enqueue while the GL
     * thread drains it in runPendingTasks.
     */
    public final LinkedList<Runnable> pendingTasks;

    /** 초기화 여부 */
    public boolean initialized;

    /** 텍스처 위치 */
    public int positionLocation;
    /**
     * Both stay -1 when a shader source is empty.
     */
    public int texCoordLocation;
    public int samplerLocation;

    /**
     * When false, draw returns false and renderToTexture returns its input id unchanged.
     */
    public boolean enabled = true;

    /** 현재 프레임버퍼의 참조 텍스처 */
    public int[] textures;
    /** 현재 프레임버퍼의 FBO */
    public int[] framebuffers;
    /** 현재 프레임버퍼의 너비 */
    public int framebufferWidth = -1;
    /** 현재 프레임버퍼의 높이 */
    public int framebufferHeight = -1;

    /**
     * 기본 쉐이더 소스로 필터를 생성합니다.
     */
    public ShaderFilter(Context context) {
        this(context,
                TextDecoder.decode(new byte[]{}, 210),
                StringDecoder.decode(new byte[]{}, 143));
    }

    /**
     * 지정한 쉐이더 소스로 필터를 생성합니다.
     */
    public ShaderFilter(Context context, String vertexAssets, String fragmentAssets) {
        getClass().getSimpleName();
        this.context = context;
        this.pendingTasks = new LinkedList<>();

        this.vertexShaderSource = vertexAssets;
        this.fragmentShaderSource = fragmentAssets;
        // Integer division: a coordinate array of 8 floats with 2 per vertex gives 4 vertices, a
        // quad as a triangle strip.
        this.vertexCount = GlCoords.VERTICES.length / coordsPerVertex; // Basic vertex count.

        // Runs GL calls during construction, so a GL context must be current on this thread.
        initProgram();
    }

    /**
     * 쉐이더 프로그램을 초기화합니다.
     */
    public void initProgram() {
        // Null or empty sources skip all GL work and leave initialized false, which makes
        // createFramebuffers, releaseFramebuffers and draw return early.
        if (TextUtils.isEmpty(vertexShaderSource) || TextUtils.isEmpty(fragmentShaderSource)) {
            positionLocation = -1;
            texCoordLocation = -1;
            samplerLocation = -1;

            initialized = false;
            return;
        }

        int linkedProgram;
        // Locking on GlHelper.class serializes shader compilation with any other code that takes
        // the same lock.
        synchronized (GlHelper.class) {
            int vertexShader = GlHelper.loadShader(GL_VERTEX_SHADER, vertexShaderSource);
            linkedProgram = 0;
            // If either shader fails to compile, linkedProgram stays 0.
            if (vertexShader != 0) {
                int fragmentShader = GlHelper.loadShader(GL_FRAGMENT_SHADER, fragmentShaderSource);
                if (fragmentShader != 0) {
                    int newProgram = glCreateProgram();
                    GlHelper.checkGlError(TextDecoder.decode(new byte[]{}, 33));
                    if (newProgram == 0) {
                        Log.e(TextDecoder.decode(new byte[]{}, 130),
                                StringDecoder.decode(new byte[]{}, 103));
                    }
                    glAttachShader(newProgram, vertexShader);
                    GlHelper.checkGlError(TextDecoder.decode(new byte[]{}, 193));
                    glAttachShader(newProgram, fragmentShader);
                    GlHelper.checkGlError(StringDecoder.decode(new byte[]{}, 8));
                    glLinkProgram(newProgram);
                    int[] linkStatus = new int[1];
                    glGetProgramiv(newProgram, GL_LINK_STATUS, linkStatus, 0);
                    // On link failure the info log is written out, the program is deleted and
                    // linkedProgram stays 0.
                    if (linkStatus[0] != GL_TRUE) {
                        Log.e(TextDecoder.decode(new byte[]{}, 187),
                                StringDecoder.decode(new byte[]{}, 60));
                        Log.e(TextDecoder.decode(new byte[]{}, 86), glGetProgramInfoLog(newProgram));
                        glDeleteProgram(newProgram);
                    } else {
                        linkedProgram = newProgram;
                    }
                    // 링크 이후 쉐이더는 더 이상 필요하지 않음
                    if (vertexShader > 0) {
                        glDetachShader(linkedProgram, vertexShader);
                        glDeleteShader(vertexShader);
                    }
                    if (fragmentShader > 0) {
                        glDetachShader(linkedProgram, fragmentShader);
                        glDeleteShader(fragmentShader);
                    }
                }
            }
        }

        this.program = linkedProgram;
        // Locations are looked up by name in the program just stored, once per initProgram call.
        this.positionLocation = glGetAttribLocation(program, TextDecoder.decode(new byte[]{}, 143));   // 위치 값
        this.texCoordLocation = glGetAttribLocation(program, TextDecoder.decode(new byte[]{}, 191));   // 텍스처 좌표
        this.samplerLocation = glGetUniformLocation(program, TextDecoder.decode(new byte[]{}, 180));   // 텍스처

        this.initialized = true;
    }

    /**
     * 프레임버퍼를 생성합니다.
     */
    public void createFramebuffers(int width, int height) {
        if (!initialized) {
            return;
        }

        // An existing framebuffer is reused only when its size matches; a different size releases
        // it so the block below rebuilds it.
        if (framebuffers != null) {
            if (this.framebufferWidth != width || this.framebufferHeight != height) {
                releaseFramebuffers();
            }
        }

        if (framebuffers == null) {
            this.framebufferWidth = width;
            this.framebufferHeight = height;

            // 캡쳐를 위한 프레임버터 생성
            {
                // Generate the framebuffer.
                int[] frame = new int[1];
                framebuffers = frame;

                // Generate the texture for the framebuffer.
                int[] texture = new int[1];
                textures = texture;
                // Each array has length 1, so exactly one FBO and one texture are generated.
                glGenFramebuffers(frame.length, frame, 0);
                glGenTextures(texture.length, texture, 0);

                // Create texture for framebuffer.
                for (int i = 0; i < texture.length; i++)  {
                    glBindTexture(GL_TEXTURE_2D, texture[i]);

                    // Null data allocates width-by-height RGBA storage without uploading pixels;
                    // the rendering pass fills it.
                    glTexImage2D(
                            GL_TEXTURE_2D, 0, GL_RGBA, width, height,
                            0, GL_RGBA, GL_UNSIGNED_BYTE, null
                    );
                    glTexParameterf(GL_TEXTURE_2D,
                            GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
                    // A non-mipmap minification filter keeps the texture complete without mipmap
                    // levels.
                    glTexParameterf(GL_TEXTURE_2D,
                            GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
                    glTexParameterf(GL_TEXTURE_2D,
                            GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
                    glTexParameterf(GL_TEXTURE_2D,
                            GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

                    // Bind texture to fbo.
                    glBindFramebuffer(GL_FRAMEBUFFER, framebuffers[i]);
                    // Attaching the texture as color attachment 0 makes draws into this FBO write
                    // into textures[i].
                    glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0,
                            GL_TEXTURE_2D, textures[i], 0);
                    glBindTexture(GL_TEXTURE_2D, 0);

                    // Rebinding 0 for both texture and framebuffer keeps later drawing on the
                    // default target.
                    glBindFramebuffer(GL_FRAMEBUFFER, 0);
                }
                GlHelper.checkGlError(StringDecoder.decode(new byte[]{}, 7));
            }
        }
    }

    /**
     * 프레임버퍼 릴리즈
     */
    public void releaseFramebuffers() {
        if (!initialized)
            return;

        {
            // Null checks make repeated calls harmless, and nulling the arrays lets
            // createFramebuffers allocate again.
            if (textures != null) {
                glDeleteTextures(1, textures, 0);
                textures = null;
            }
            if (framebuffers != null) {
                glDeleteFramebuffers(1, framebuffers, 0);
                framebuffers = null;
            }
            framebufferWidth = -1;
            framebufferWidth = -1;
        }
    }

    /**
     * 화면 사이즈를 변경합니다.
     */
    public void setSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /**
     * 사이즈 변경 훅 (기본 구현 없음)
     */
    public void onSizeChanged(int width, int height) {
    }

    /**
     * 리소스 해제
     */
    public void release() {
        // Release program.
        if (initialized) {
            // Deletes the program only when initProgram got past the empty-source check.
            glDeleteProgram(program);
            program = -1;
        }

        // Runs after the program is deleted, and returns early when initialized is false.
        releaseFramebuffers();
    }

    /**
     * Executes pending all tasks.
     */
    public void runPendingTasks() {
        synchronized (pendingTasks) {
            // Tasks run in insertion order while the lock is held, and the queue is emptied on
            // every draw.
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    /**
     * 다음 드로잉 전에 적용할 uniform 값 설정
     */
    public void setUniformFloatLater(int location, float value) {
        // Captures location and value now; glUniform1f only takes effect when run after
        // glUseProgram, because it writes to the current program.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                glUniform1f(location, value);
            }
        };
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    /**
     * Both texture bind calls in drawTexture use this, so a subclass can override it to sample
     * from a different target.
     */
    public int getTextureTarget() {
        return GL_TEXTURE_2D;
    }

    /**
     * Draw the texture to target rect.
     */
    public boolean draw(int textureId
            , FloatBuffer vertices
            , FloatBuffer texVertices) {

        // Returns false without touching GL state when not initialized, disabled, or given -1.
        if (!initialized || textureId == -1 || !enabled)
            return false;

            // Sets the viewport to the view size and clears to opaque black before drawing.
            glViewport(0, 0, viewWidth, viewHeight);
            glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            glClear(GL_COLOR_BUFFER_BIT);
        glUseProgram(program);

        // Runs after glUseProgram so queued uniforms land in this program.
        runPendingTasks();

        // Draw texture
        drawTexture(textureId, vertices, texVertices);

        return true;
    }

    /**
     * 오프 스크린 버퍼로 렌더
     */
    public int renderToTexture(int textureId
            , FloatBuffer vertices
            , FloatBuffer texVertices) {

        // Pass-through case: returning the input id lets a caller's chain keep going when this
        // filter cannot render.
        if (textureId == -1 || framebuffers == null || !initialized || !enabled) {
            return textureId;
        }

        // Set the view port.
        glViewport(0, 0, framebufferWidth, framebufferHeight);

        // Bind frame buffer.
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffers[0]);
        // The program is activated after the FBO is bound, and tasks run after activation, as in
        // draw.
        glUseProgram(program);

        runPendingTasks();

        // Draw texture
        drawTexture(textureId, vertices, texVertices);

        // Unbind
        glUseProgram(0);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);

        // The offscreen texture now holds the result and is returned as the next input.
        return textures[0];
    }

    /**
     * Draws a viewTexture.
     */
    public void drawTexture(int textureId
            , FloatBuffer vertices
            , FloatBuffer texVertices) {

        // Set the vertex positions.
        vertices.position(0);
        // Client-side buffers are read from position 0 with tight packing (stride 0).
        glVertexAttribPointer(
                positionLocation, coordsPerVertex, GLES20.GL_FLOAT, false,
                0, vertices
        );

        // Enable vertex arrays
        glEnableVertexAttribArray(positionLocation);

        // Draw texture
        {
            // Bind texCoords
            texVertices.position(0);
            glVertexAttribPointer(
                    texCoordLocation, 2, GLES20.GL_FLOAT, false,
                    0, texVertices
            );
            glEnableVertexAttribArray(texCoordLocation);

            // Bind texture
            glActiveTexture(GLES20.GL_TEXTURE0);
            glBindTexture(getTextureTarget(), textureId);
            // The sampler is pointed at texture unit 0, the unit just activated.
            glUniform1i(samplerLocation, 0);

            // Hook for subclasses to set extra uniforms or state after all bindings and before the
            // draw call.
            onBeforeDraw();

            // Draw!
            glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);

            // Disable vertex arrays
            glDisableVertexAttribArray(positionLocation);
            // Attributes are disabled and the texture is unbound so the next program starts from
            // clean bindings.
            glDisableVertexAttribArray(texCoordLocation);

            glBindTexture(getTextureTarget(), 0);
        }
    }

    /**
     * Empty default; subclasses override it.
     */
    public void onBeforeDraw() {}
}
