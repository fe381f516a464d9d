package app.mivetia;

import com.mirotra.ml.network.model.MlResponse;

import ef.m_2;

import ui.o;
import ui.t_2;

public interface ScoreApi {
    @o("10008d38")
    m_2<MlResponse> score(@t_2("text") String str, @t_2("machine_score") float f, @t_2("user_score") float f2, @t_2("visible_reason") String str2);
}
