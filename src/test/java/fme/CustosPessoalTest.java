/*
 * Tests how personnel costs are derived from staff rows and from each activity's yearly resource
 * rows, then spread by year into Inv_CP, Inv_CP_Ext and QInv. setUp fixes reference year 2025,
 * project end 2026-06-30, one participating establishment and one activity numbered 1. Cells are
 * written through Formulario.escrever, as the table editor would write them, and results are
 * checked again after each edit.
 */
package fme;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class CustosPessoalTest {
	@Before
	public void setUp() {
		Formulario.novo();
		Frame_Promotor p = (Frame_Promotor) fmeApp.Paginas.getPage("Promotor");
		p.getJTextField_AnoCand().setText("2025");
		p.getJTextField_DtFim().setText("2026-06-30");
		CBData.Estabs.add_row();
		Formulario.escrever(CBData.Estabs, 0, "n_ordem", "1");
		Formulario.escrever(CBData.Estabs, 0, "concelho", "1106");
		Formulario.escrever(CBData.Estabs, 0, "participa", Boolean.TRUE);
		CBData.ActLista.add_row();
		Formulario.escrever(CBData.ActLista, 0, "n_ordem", "1");
	}

	/**
	 * Takes column and value pairs, so the number of arguments after r must be even.
	 */
	static void linha(CBTabela t, int r, String... col_valor) {
		for (int i = 0; i < col_valor.length; i += 2) Formulario.escrever(t, r, col_valor[i], col_valor[i + 1]);
	}

	/**
	 * Joins calendar, amount and the calculado flag for each QInv row with the given design,
	 * ending each with ";", so the row count, order and values are checked in a single string.
	 */
	static String qinv(String design) {
		StringBuilder s = new StringBuilder();
		CBTabela q = CBData.QInv;
		for (int r = 0; r < q.dados.size(); r++)
			if (q.getColValue("design", r).equals(design))
				s.append(q.getColValue("calendario", r)).append(' ').append(q.getColValue("investimento", r))
						.append(' ').append(q.getColValue("calculado", r)).append(';');
		return s.toString();
	}

	@Test
	public void pessoalInternoPorAtividadeAteAoFimDoProjeto() {
		CBTabela t = CBData.Tecnicos2;
		t.add_row();
		t.add_row();
		linha(t, 0, "n_ordem", "1", "vinculo", "01a", "venc_mes", "1000", "taxa_segs", "23.75", "estab", "1");
		linha(t, 1, "n_ordem", "2", "vinculo", "02a", "venc_mes", "2000", "taxa_segs", "0", "estab", "1");
		CBTabela rec = CBData.ActLista.Lista_RecursosInt.get(0);
		rec.add_row();
		rec.add_row();
		// Technician 1 works 2 months in year 0 and 1 month in year 1; technician 2 works half a
		// month in year 1.
		linha(rec, 0, "tecnico", "1", "ano_0", "2", "ano_1", "1");
		linha(rec, 1, "tecnico", "2", "ano_1", "0.5");

		CBTabela c = CBData.Inv_CP;
		assertEquals(2, c.dados.size());
		// Technician 1 costs 1575 a month, so year 0 is 2×1575=3150 and is dated 2025-12, the last
		// month of the reference year.
		assertEquals("2025-12 3150 3150 Lisboa Área Metropolitana de Lisboa", c.getColValue("calendario", 0) + " "
				+ c.getColValue("investimento", 0) + " " + c.getColValue("base_ci", 0) + " "
				+ c.getColValue("concelho_d", 0) + " " + c.getColValue("nuts_ii_d", 0));
		// Year 1 is 1575 from technician 1 plus 1000 from technician 2 (half of 2000 at a rate of
		// 0), making 2575, dated in the project's end month. base_ci counts only the 1575.
		assertEquals("2026-06 2575 1575", c.getColValue("calendario", 1) + " "
				+ c.getColValue("investimento", 1) + " " + c.getColValue("base_ci", 1));
		assertEquals("3150 1575 4725", t.getColValue("custo_0", 0) + " " + t.getColValue("custo_1", 0) + " "
				+ t.getColValue("custo_total", 0));
		assertEquals("1000 1000", t.getColValue("custo_1", 1) + " " + t.getColValue("custo_total", 1));
		// The total is 4725+1000=5725, shown with a space as the thousands separator and a comma
		// for decimals.
		assertEquals("5 725,00", ((Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2")).getJTextField_Total().getText());
		assertEquals("2025-12 3150 S;2026-06 2575 S;", qinv("Pessoal técnico"));
		assertEquals("17", CBData.QInv.getColValue("nuts_ii", 0));

		// Cutting technician 1's year 0 to 1 month halves year 0 to 1575 and leaves year 1
		// unchanged.
		Formulario.escrever(rec, 0, "ano_0", "1");
		assertEquals("2025-12 1575 S;2026-06 2575 S;", qinv("Pessoal técnico"));
		// on_del_row deletes the selected row, so row 1 is selected first. Removing technician 2
		// drops year 1 to 1575.
		rec.handler.j.setRowSelectionInterval(1, 1);
		rec.on_del_row();
		assertEquals("2025-12 1575 S;2026-06 1575 S;", qinv("Pessoal técnico"));
	}

	@Test
	public void semAnoDeReferenciaNadaECalculado() {
		((Frame_Promotor) fmeApp.Paginas.getPage("Promotor")).getJTextField_AnoCand().setText("");
		CBTabela t = CBData.Tecnicos2;
		t.add_row();
		linha(t, 0, "n_ordem", "1", "vinculo", "01a", "venc_mes", "1000");
		CBTabela rec = CBData.ActLista.Lista_RecursosInt.get(0);
		rec.add_row();
		linha(rec, 0, "tecnico", "1", "ano_0", "2");
		// This test's assertions only check that nothing was produced.
		assertEquals(0, CBData.Inv_CP.dados.size());
		assertEquals("", qinv("Pessoal técnico"));
	}

	@Test
	public void pessoalExternoComAClasseDeHonorarios() {
		CBTabela t = CBData.PessoalSC2;
		t.add_row();
		linha(t, 0, "n_ordem", "1", "classe", "201", "estab", "1", "custo", "25.5");
		CBTabela rec = CBData.ActLista.Lista_RecursosExt.get(0);
		rec.add_row();
		linha(rec, 0, "tecnico", "1", "ano_0", "120", "ano_1", "10");

		CBTabela c = CBData.Inv_CP_Ext;
		assertEquals(2, c.dados.size());
		assertEquals("Pessoal técnico externo 2026-06 255 Serviços de consultoria técnica e científica 62.2 - Serviços especializados Lisboa",
				c.getColValue("design", 1) + " " + c.getColValue("calendario", 1) + " " + c.getColValue("investimento", 1)
						+ " " + c.getColValue("classe_d", 1) + " " + c.getColValue("snc_d", 1) + " " + c.getColValue("concelho_d", 1));
		assertEquals("3060 255 3315", t.getColValue("custo_0", 0) + " " + t.getColValue("custo_1", 0) + " "
				+ t.getColValue("custo_total", 0));
		assertEquals("3 315,00", ((Frame_PessoalSC2) fmeApp.Paginas.getPage("PessoalSC2")).getJTextField_Total().getText());
		assertEquals("2025-12 3060 S;2026-06 255 S;", qinv("Pessoal técnico externo"));
		// Doubling the year 1 hours to 20 doubles that year to 510, and year 0 is unchanged.
		Formulario.escrever(rec, 0, "ano_1", "20");
		assertEquals("2025-12 3060 S;2026-06 510 S;", qinv("Pessoal técnico externo"));
	}

	@Test
	public void atividadeRepetidaSomaAsHoras() {
		CBData.ActLista.add_row();
		Formulario.escrever(CBData.ActLista, 1, "n_ordem", "1");
		CBData.Tecnicos2.add_row();
		linha(CBData.Tecnicos2, 0, "n_ordem", "1", "vinculo", "01a", "venc_mes", "1000", "taxa_segs", "23.75", "estab", "1");
		CBData.PessoalSC2.add_row();
		linha(CBData.PessoalSC2, 0, "n_ordem", "1", "classe", "201", "estab", "1", "custo", "25.5");
		// Each activity row has its own resource tables, indexed like the activity list.
		for (int a = 0; a < 2; a++) {
			CBTabela rec = CBData.ActLista.Lista_RecursosInt.get(a);
			rec.add_row();
			linha(rec, 0, "tecnico", "1", "ano_0", a == 0 ? "2" : "1");
			rec = CBData.ActLista.Lista_RecursosExt.get(a);
			rec.add_row();
			linha(rec, 0, "tecnico", "1", "ano_0", a == 0 ? "120" : "10");
		}
		// Internal: 2+1 months at 1575 gives 4725. External: 120+10 hours at 25.5 gives 3315.
		assertEquals("2025-12 4725 S;", qinv("Pessoal técnico"));
		assertEquals("2025-12 3315 S;", qinv("Pessoal técnico externo"));
	}
}
